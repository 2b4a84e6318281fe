package com.melrilor.suntuk.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object `ComposableSingletons$LoadingKt` {
    /**
     * Button label content; the RowScope receiver matches the button content slot it fills.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(text = "Load More")
    }
}
