/*
 * Composable dismiss button for the stuk report dialog, labelled stukReportDismissLabel. Clicking
 * it sets the action state to Idle through CloseStukReportAction.
 */
package com.melrilor.suntuk.ui.comment

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

internal class StukReportCloseContent(
    private val viewModel: CommentViewModel,
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(
            onClick = CloseStukReportAction(viewModel),
            content = stukReportDismissLabel,
        )
    }
}
