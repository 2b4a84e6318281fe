package com.melrilor.suntuk.ui.component

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Audiotrack
import androidx.compose.runtime.Composable

/**
 * Shared audio-track icon, tinted with the theme color from MaterialTheme.colors.e(), so it
 * follows the active color palette.
 */
object ComposableSingletonsItemStuk {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Audiotrack,
            contentDescription = "",
            tint = MaterialTheme.colors.e()
        )
    }
}
