package com.melrilor.suntuk.ui.component

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.runtime.Composable

/**
 * Shared overflow-menu icon; its empty content description gives screen readers no label for it.
 */
object `ComposableSingletons$ItemPersonKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.MoreVert,
            contentDescription = ""
        )
    }
}
