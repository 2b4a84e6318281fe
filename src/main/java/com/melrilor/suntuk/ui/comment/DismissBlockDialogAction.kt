/*
 * Sets the view model's action state to ActionsState.Idle whenever invoked.
 */
package com.melrilor.suntuk.ui.comment

class DismissBlockDialogAction(
    private val viewModel: CommentViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.setActionState(ActionsState.Idle)
    }
}
