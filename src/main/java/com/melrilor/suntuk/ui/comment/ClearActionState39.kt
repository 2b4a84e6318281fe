/*
 * Sets the view model's action state back to Idle on each call.
 */
package com.melrilor.suntuk.ui.comment

internal class ClearActionState39(private val viewModel: CommentViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.setActionState(ActionsState.Idle)
  }
}
