/*
 * Click handler for an OptionsOther menu item: it resets to Idle, then hands the stuk and the item
 * title to onClickOptionsTimeline with chat, delete, report and ban callbacks built from this view
 * model and state.
 */
package com.melrilor.suntuk.ui.search

import com.melrilor.suntuk.ui.component.TimelineMenu
import com.melrilor.suntuk.ui.component.onClickOptionsTimeline

internal class OptionsOtherMenuHandler(
    private val viewModel: SearchViewModel,
    private val state: ActionsState.OptionsOther,
    private val onChat: (String) -> Unit
) : Function1<TimelineMenu, Unit> {
    override fun invoke(menu: TimelineMenu) {
        // Idle comes first, so a state set by a handler during onClickOptionsTimeline is not
        // overwritten by it afterward.
        viewModel.setActionState(ActionsState.Idle)
        onClickOptionsTimeline(
            state.stuk,
            menu.title,
            onChat,
            OptionsOtherDeleteHandler(viewModel, state),
            OptionsOtherReportHandler(viewModel, state),
            OptionsOtherBanHandler(viewModel, state)
        )
    }
}
