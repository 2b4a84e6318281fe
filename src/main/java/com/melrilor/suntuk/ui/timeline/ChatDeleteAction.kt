/*
 * Menu callback that sets options to RequestDelete for the stuk, ignoring its String argument.
 */
package com.melrilor.suntuk.ui.timeline

class ChatDeleteAction(
    val viewModel: TimelineViewModel,
    val state: ActionsState.OptionsWithChat
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.options = ActionsState.RequestDelete(state.stuk)
    }
}
