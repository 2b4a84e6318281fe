/*
 * Confirms a delete request: options return to Idle, then deleteStuk runs with the requested
 * item's id.
 */
package com.melrilor.suntuk.ui.timeline

internal class DeleteStukAction(
  private val viewModel: TimelineViewModel,
  private val state: ActionsState.RequestDelete,
) : () -> Unit {

  override fun invoke() {
      viewModel.setOptions(ActionsState.Idle)
      viewModel.deleteStuk(state.stuk.id)
  }
}
