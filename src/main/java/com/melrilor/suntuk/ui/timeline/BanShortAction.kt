/*
 * Same flow as BanLongAction, but bannedTimeline receives 30L for the selected user after options
 * reset to Idle.
 */
package com.melrilor.suntuk.ui.timeline

internal class BanShortAction(
    private val viewModel: TimelineViewModel,
    private val state: ActionsState.OptionsAdmin,
) : () -> Unit {

    override fun invoke() {
        viewModel.setOptions(ActionsState.Idle)
        viewModel.bannedTimeline(state.userID, 30L)
    }
}
