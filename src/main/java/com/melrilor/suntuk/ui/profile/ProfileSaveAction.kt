/*
 * Saves the edited profile and nickname through the view model, then returns the action state to
 * Idle and clears both edit fields.
 */
package com.melrilor.suntuk.ui.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenvinix.service.db.entitiy.User

internal class ProfileSaveAction(
    private val viewModel: ProfileViewModel,
    private val editProfile: MutableState<String>,
    private val account: State<User?>,
    private val editNickname: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Blank fields fall back to the values of the current account
        var profile = editProfile.value
        if (profile.isBlank()) {
            // With no account loaded, a blank field is sent as an empty string.
            profile = account.value?.profile ?: ""
        }

        var nickname = editNickname.value
        if (nickname.isBlank()) {
            nickname = account.value?.nickname ?: ""
        }

        // Both values are already held in locals, so clearing the edit fields below does not
        // change what is sent.
        viewModel.updateProfile(profile, nickname)
        viewModel.setActionState(ActionsState.Idle)
        editProfile.value = ""
        editNickname.value = ""
    }
}
