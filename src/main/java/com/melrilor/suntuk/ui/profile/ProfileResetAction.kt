/*
 * Cancels a profile edit by returning the view model's action state to Idle and clearing both edit
 * fields.
 */
package com.melrilor.suntuk.ui.profile

import androidx.compose.runtime.MutableState

internal class ProfileResetAction(
    private val viewModel: ProfileViewModel,
    private val editProfile: MutableState<String>,
    private val editNickname: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        viewModel.setActionState(ActionsState.Idle)
        editProfile.value = ""
        editNickname.value = ""
    }
}
