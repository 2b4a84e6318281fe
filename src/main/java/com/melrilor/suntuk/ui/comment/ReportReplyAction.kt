/*
 * Opens a ReportReplyDialog for the reply only when it is not marked isMine. The viewer's own
 * replies leave the state as it is.
 */
package com.melrilor.suntuk.ui.comment

internal class ReportReplyAction(
  private val state: ActionsState.ReplyDialog,
  private val viewModel: CommentViewModel
) : (String) -> Unit {
  override fun invoke(postId: String) {
    if (!state.replyUI.isMine) {
      viewModel.setActionState(ActionsState.ReportReplyDialog(state.replyUI))
    }
  }
}
