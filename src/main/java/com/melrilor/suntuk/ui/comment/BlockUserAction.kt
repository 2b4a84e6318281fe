/*
 * Opens a BlockDialog for the reply's users when the reply is not marked isMine. Otherwise the
 * action state stays unchanged.
 */
package com.melrilor.suntuk.ui.comment

internal class BlockUserAction(
  private val state: ActionsState.ReplyDialog,
  private val viewModel: CommentViewModel
) : (String) -> Unit {
  override fun invoke(postId: String) {
    if (!state.replyUI.isMine) {
      viewModel.setActionState(ActionsState.BlockDialog(state.replyUI.users))
    }
  }
}
