/*
 * Menu callback that sets options to RequestBlock for the stuk's users, ignoring its String
 * argument.
 */
package com.melrilor.suntuk.ui.timeline

class ChatBlockAction(
    val viewModel: TimelineViewModel,
    val state: ActionsState.OptionsWithChat
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.options = ActionsState.RequestBlock(state.stuk.users)
    }
}
