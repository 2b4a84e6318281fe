/*
 * Click handler for an OptionsMine menu item: it resets to Idle, then passes the stuk and the item
 * title to onClickOptionsTimeline with chat, delete, report and ban callbacks bound to the same
 * view model and state.
 */
package com.melrilor.suntuk.ui.search

import com.melrilor.suntuk.ui.component.TimelineMenu
import com.melrilor.suntuk.ui.component.onClickOptionsTimeline

internal class OptionsMineMenuHandler(
    private val viewModel: SearchViewModel,
    private val state: ActionsState.OptionsMine,
    private val onChat: (String) -> Unit
) : Function1<TimelineMenu, Unit> {
    override fun invoke(menu: TimelineMenu) {
        // Idle is set before dispatch, so any state a handler sets inside onClickOptionsTimeline
        // is not replaced by Idle afterward.
        viewModel.setActionState(ActionsState.Idle)
        onClickOptionsTimeline(
            state.stuk,
            menu.title,
            onChat,
            OptionsMineDeleteHandler(viewModel, state),
            OptionsMineReportHandler(viewModel, state),
            OptionsMineBanHandler(viewModel, state)
        )
    }
}
