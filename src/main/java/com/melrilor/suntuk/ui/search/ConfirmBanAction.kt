/*
 * Confirm callback for the ban dialog: it resets the state to Idle, blocks the pending user with
 * the typed title and description, then empties both fields.
 */
package com.melrilor.suntuk.ui.search

import androidx.compose.runtime.MutableState

internal class ConfirmBanAction(
    private val viewModel: SearchViewModel,
    private val state: ActionsState.BannedUser,
    private val bannedTitleDelegate: MutableState<String>,
    private val bannedDescDelegate: MutableState<String>
) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.setActionState(ActionsState.Idle)
        viewModel.blockUser(
            state.userID,
            bannedTitleDelegate.value,
            bannedDescDelegate.value
        )
        // The fields are cleared only after blockUser has read their values; clearing them first
        // would submit empty strings.
        setBannedTitle(bannedTitleDelegate, "")
        setBannedDesc(bannedDescDelegate, "")
    }
}
