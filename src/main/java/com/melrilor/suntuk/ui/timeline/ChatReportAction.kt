/*
 * Menu callback that sets options to RequestReport for the stuk, ignoring its String argument.
 */
package com.melrilor.suntuk.ui.timeline

class ChatReportAction(
    val viewModel: TimelineViewModel,
    val state: ActionsState.OptionsWithChat
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.options = ActionsState.RequestReport(state.stuk)
    }
}
