/*
 * Confirms a stuk report: first sets the action state to Idle, then reports by the id of the
 * dialog's stukUI.
 */
package com.melrilor.suntuk.ui.comment

internal class StukReportConfirm(
    private val viewModel: CommentViewModel,
    private val state: ActionsState.StukReportDialog,
) : () -> Unit {
    override fun invoke() {
        viewModel.setActionState(ActionsState.Idle)
        viewModel.report(state.stukUI.id)
    }
}
