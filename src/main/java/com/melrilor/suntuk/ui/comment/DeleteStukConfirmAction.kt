/*
 * Confirms deletion by resetting the action state to Idle, then deleting the stuk whose id comes
 * from the captured dialog state.
 */
package com.melrilor.suntuk.ui.comment

internal class DeleteStukConfirmAction(
  private val viewModel: CommentViewModel,
  private val state: ActionsState.StukDeleteDialog
) : () -> Unit {
  override fun invoke() {
    viewModel.setActionState(ActionsState.Idle)
    viewModel.deleteStuk(state.stukUI.id)
  }
}
