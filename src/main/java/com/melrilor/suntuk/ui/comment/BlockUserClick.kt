/*
 * Handles the block option: unless the comment is the user's own, it opens the block dialog with
 * the comment's users.
 */
package com.melrilor.suntuk.ui.comment

internal class BlockUserClick(
    private val state: ActionsState.CommentDialog,
    private val viewModel: CommentViewModel,
) : (String) -> Unit {
    override fun invoke(option: String) {
        if (!state.commentUI.isMine)
            viewModel.setActionState(ActionsState.BlockDialog(state.commentUI.users))
    }
}
