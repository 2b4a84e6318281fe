package com.melrilor.suntuk.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable

object `ComposableSingletons$UpdateProfileKt` {
    /**
     * Hint text stating a four-character minimum; this label does not enforce that length itself.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Text(text = "Min: 4 Char")
    }

    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Refresh,
            contentDescription = "Random profile"
        )
    }

    /**
     * Dialog button label colored with MaterialTheme.colors.e(), matching the Save label so both
     * actions look alike.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Text(text = "Close", color = MaterialTheme.colors.e())
    }

    internal val lambda_4: @Composable RowScope.() -> Unit = {
        Text(text = "Save", color = MaterialTheme.colors.e())
    }
}
