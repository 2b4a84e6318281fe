/*
 * Clears the options to Idle, then calls bannedTimeline for the state's userID with 360L.
 */
package com.melrilor.suntuk.ui.timeline

class BanUserAction(
    val viewModel: TimelineViewModel,
    val state: ActionsState.OptionsAdmin
) : () -> Unit {
    override fun invoke() {
        viewModel.options = ActionsState.Idle
        viewModel.bannedTimeline(state.userID, 360L)
    }
}
