/*
 * Handles a pick from the OptionsMine menu by clearing the options, then giving
 * onClickOptionsTimeline the stuk, title and current chat delegate. It passes delete, report and
 * block callbacks but, unlike the chat and other menus, no admin callback.
 */
package com.melrilor.suntuk.ui.timeline

import androidx.compose.runtime.State

import com.melrilor.suntuk.ui.component.TimelineMenu
import com.melrilor.suntuk.ui.component.onClickOptionsTimeline

class MineMenuAction(
    val viewModel: TimelineViewModel,
    val state: ActionsState.OptionsMine,
    val currentOnChatDelegate: State<(String) -> Unit>
) : (TimelineMenu) -> Unit {
    override fun invoke(it: TimelineMenu) {
        viewModel.options = ActionsState.Idle
        onClickOptionsTimeline(
            state.stuk,
            it.title,
            currentOnChatDelegate.value,
            MineDeleteAction(viewModel, state),
            MineReportAction(viewModel, state),
            MineBlockAction(viewModel, state)
        )
    }
}
