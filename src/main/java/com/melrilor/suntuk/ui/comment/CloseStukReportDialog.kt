/*
 * Sets the view model's action state back to Idle.
 */
package com.melrilor.suntuk.ui.comment

internal class CloseStukReportDialog(
    private val viewModel: CommentViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.setActionState(ActionsState.Idle)
    }
}
