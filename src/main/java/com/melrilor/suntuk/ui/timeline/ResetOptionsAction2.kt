/*
 * Callback that closes any open options by setting them to Idle.
 */
package com.melrilor.suntuk.ui.timeline

class ResetOptionsAction2(
    val viewModel: TimelineViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.options = ActionsState.Idle
    }
}
