/*
 * Moves the options to OptionsAdmin, built from the other stuk's users and id.
 */
package com.melrilor.suntuk.ui.timeline

class OtherAdminAction(
    val viewModel: TimelineViewModel,
    val state: ActionsState.OptionsOther
) : () -> Unit {
    override fun invoke() {
        viewModel.options = ActionsState.OptionsAdmin(
            state.stuk.users,
            state.stuk.id
        )
    }
}
