/*
 * Opens the delete dialog for the comment, but only when it is the user's own. The option string
 * is not read.
 */
package com.melrilor.suntuk.ui.comment

internal class DeleteCommentClick(
    private val state: ActionsState.CommentDialog,
    private val viewModel: CommentViewModel,
) : (String) -> Unit {
    override fun invoke(option: String) {
        if (state.commentUI.isMine)
            viewModel.setActionState(ActionsState.DeleteCommentDialog(state.commentUI))
    }
}
