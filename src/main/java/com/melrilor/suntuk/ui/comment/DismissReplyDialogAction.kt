/*
 * Invoking it sets the view model's action state to ActionsState.Idle.
 */
package com.melrilor.suntuk.ui.comment

class DismissReplyDialogAction(
    private val viewModel: CommentViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.setActionState(ActionsState.Idle)
    }
}
