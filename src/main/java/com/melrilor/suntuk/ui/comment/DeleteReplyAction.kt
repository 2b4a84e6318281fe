/*
 * Opens a DeleteReplyDialog for the reply only when it is marked isMine, the opposite condition
 * from report and block.
 */
package com.melrilor.suntuk.ui.comment

internal class DeleteReplyAction(
  private val state: ActionsState.ReplyDialog,
  private val viewModel: CommentViewModel
) : (String) -> Unit {
  override fun invoke(postId: String) {
    if (state.replyUI.isMine) {
      viewModel.setActionState(ActionsState.DeleteReplyDialog(state.replyUI))
    }
  }
}
