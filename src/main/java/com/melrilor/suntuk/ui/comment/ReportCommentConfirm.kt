/*
 * Confirms a comment report: first sets the action state to Idle, then reports the comment held in
 * the dialog state.
 */
package com.melrilor.suntuk.ui.comment

internal class ReportCommentConfirm(
    private val viewModel: CommentViewModel,
    private val state: ActionsState.ReportCommentDialog,
) : () -> Unit {
    override fun invoke() {
        viewModel.setActionState(ActionsState.Idle)
        viewModel.reportComment(state.commentUI)
    }
}
