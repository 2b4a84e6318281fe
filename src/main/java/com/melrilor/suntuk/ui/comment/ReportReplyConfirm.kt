/*
 * Confirms a reply report: first sets the action state to Idle, then reports the reply held in the
 * dialog state.
 */
package com.melrilor.suntuk.ui.comment

internal class ReportReplyConfirm(
    private val viewModel: CommentViewModel,
    private val state: ActionsState.ReportReplyDialog,
) : () -> Unit {
    override fun invoke() {
        viewModel.setActionState(ActionsState.Idle)
        viewModel.reportReply(state.replyUI)
    }
}
