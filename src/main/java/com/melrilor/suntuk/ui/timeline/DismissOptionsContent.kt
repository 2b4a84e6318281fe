/*
 * Draws a text button with a caller-supplied label; clicking it resets the options state to Idle
 * through DismissOptionsAction.
 */
package com.melrilor.suntuk.ui.timeline

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun DismissOptionsContent(
    viewModel: TimelineViewModel,
    label: @Composable RowScope.() -> Unit,
) {
    // A fresh DismissOptionsAction is built on each recomposition, since it is not remembered.
    TextButton(
        onClick = DismissOptionsAction(viewModel),
        content = label,
    )
}
