/*
 * Resets the view model's action state to Idle when invoked.
 */
package com.melrilor.suntuk.ui.comment

internal class ClearActionState(
    private val viewModel: CommentViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.setActionState(ActionsState.Idle)
    }
}
