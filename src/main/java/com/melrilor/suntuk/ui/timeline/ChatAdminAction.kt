/*
 * Moves the options to OptionsAdmin, built from the chat stuk's users and id.
 */
package com.melrilor.suntuk.ui.timeline

class ChatAdminAction(
    val viewModel: TimelineViewModel,
    val state: ActionsState.OptionsWithChat
) : () -> Unit {
    override fun invoke() {
        viewModel.options = ActionsState.OptionsAdmin(
            state.stuk.users,
            state.stuk.id
        )
    }
}
