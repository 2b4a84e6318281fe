/*
 * Draws the confirm button for a pending report, using the caller's label; clicking runs
 * ReportStukAction with this request.
 */
package com.melrilor.suntuk.ui.timeline

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun ReportStukContent(
    viewModel: TimelineViewModel,
    state: ActionsState.RequestReport,
    label: @Composable RowScope.() -> Unit,
) {
    // The action captures this exact request state and is rebuilt on each recomposition.
    TextButton(
        onClick = ReportStukAction(viewModel, state),
        content = label,
    )
}
