/*
 * Composable confirm button for the stuk report dialog, labelled stukReportConfirmLabel.
 */
package com.melrilor.suntuk.ui.comment

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

internal class StukReportDialogContent(
    private val viewModel: CommentViewModel,
    private val state: ActionsState.StukReportDialog,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each composition builds a new StukReportConfirm, which clears the action state and then
        // reports the stuk.
        TextButton(
            onClick = StukReportConfirm(viewModel, state),
            content = stukReportConfirmLabel,
        )
    }
}
