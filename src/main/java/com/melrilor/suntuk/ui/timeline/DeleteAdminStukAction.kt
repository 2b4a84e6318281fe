/*
 * Admin handler that closes the options, then calls deleteStukAdmin with the user ID and content
 * held by the options state.
 */
package com.melrilor.suntuk.ui.timeline

internal class DeleteAdminStukAction(
    private val viewModel: TimelineViewModel,
    private val state: ActionsState.OptionsAdmin,
) : () -> Unit {

    override fun invoke() {
        viewModel.setOptions(ActionsState.Idle)
        viewModel.deleteStukAdmin(state.userID, state.content)
    }
}
