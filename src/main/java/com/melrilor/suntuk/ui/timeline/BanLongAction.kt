/*
 * Click handler that resets the options state to Idle, then calls bannedTimeline for the selected
 * user with 120L.
 */
package com.melrilor.suntuk.ui.timeline

internal class BanLongAction(
    private val viewModel: TimelineViewModel,
    private val state: ActionsState.OptionsAdmin,
) : () -> Unit {

    override fun invoke() {
        viewModel.setOptions(ActionsState.Idle)
        viewModel.bannedTimeline(state.userID, 120L)
    }
}
