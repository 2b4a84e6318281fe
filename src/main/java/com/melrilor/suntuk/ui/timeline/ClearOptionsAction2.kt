/*
 * Click handler whose only effect is resetting the options state to Idle.
 */
package com.melrilor.suntuk.ui.timeline

internal class ClearOptionsAction2(
    private val viewModel: TimelineViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.setOptions(ActionsState.Idle)
    }
}
