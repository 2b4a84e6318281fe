/*
 * Draws a text button with a caller-supplied label; clicking it resets the options state to Idle
 * through ClearOptionsAction2.
 */
package com.melrilor.suntuk.ui.timeline

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun ClearOptionsContent(
    viewModel: TimelineViewModel,
    label: @Composable RowScope.() -> Unit,
) {
    // A fresh ClearOptionsAction2 is built on each recomposition, since it is not remembered.
    TextButton(
        onClick = ClearOptionsAction2(viewModel),
        content = label,
    )
}
