package com.melrilor.suntuk.ui.component

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

object `ComposableSingletons$MenuKt` {
    /**
     * Close icon tinted with MaterialTheme.colors.e(); its content description names the action
     * for screen readers.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close options",
            tint = MaterialTheme.colors.e()
        )
    }
}
