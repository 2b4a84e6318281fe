/*
 * Handles a pick from the OptionsWithChat menu by clearing the options and then passing the stuk,
 * the picked title and the chat delegate to onClickOptionsTimeline. It also passes freshly built
 * delete, report, block and admin callbacks.
 */
package com.melrilor.suntuk.ui.timeline

import androidx.compose.runtime.State

import com.melrilor.suntuk.ui.component.TimelineMenu
import com.melrilor.suntuk.ui.component.onClickOptionsTimeline

class ChatMenuAction(
    val viewModel: TimelineViewModel,
    val state: ActionsState.OptionsWithChat,
    val currentOnChatDelegate: State<(String) -> Unit>
) : (TimelineMenu) -> Unit {
    override fun invoke(it: TimelineMenu) {
        // Idle is set before the dispatch, so any request state a callback sets during it is not
        // overwritten here.
        viewModel.options = ActionsState.Idle
        onClickOptionsTimeline(
            state.stuk,
            it.title,
            currentOnChatDelegate.value,
            ChatDeleteAction(viewModel, state),
            ChatReportAction(viewModel, state),
            ChatBlockAction(viewModel, state),
            ChatAdminAction(viewModel, state)
        )
    }
}
