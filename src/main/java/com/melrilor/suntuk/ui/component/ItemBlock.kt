package com.melrilor.suntuk.ui.component

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable

/**
 * Holds the delete icon as one shared composable, so callers reuse the same lambda instance
 * instead of allocating one per recomposition.
 */
object `ComposableSingletons$ItemBlockKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Delete,
            contentDescription = "Delete"
        )
    }
}
