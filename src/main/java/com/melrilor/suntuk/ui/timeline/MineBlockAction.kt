/*
 * Menu callback that sets options to RequestBlock for the stuk's users, ignoring its String
 * argument.
 */
package com.melrilor.suntuk.ui.timeline

class MineBlockAction(
    val viewModel: TimelineViewModel,
    val state: ActionsState.OptionsMine
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.options = ActionsState.RequestBlock(state.stuk.users)
    }
}
