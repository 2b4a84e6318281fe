/*
 * Fills both edit fields with the profile and nickname that the view model returns, fetching them
 * in a coroutine on the IO dispatcher.
 */
package com.melrilor.suntuk.ui.profile

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ProfileSubmitAction(
    private val coroutineScope: CoroutineScope,
    private val viewModel: ProfileViewModel,
    private val editProfile: MutableState<String>,
    private val editNickname: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // invoke returns at once, and the fields change only when the fetch completes.
        coroutineScope.launch(Dispatchers.IO) {
            val profile = viewModel.onGetNicknameProfile()
            editProfile.value = profile.profile
            editNickname.value = profile.nickname
        }
    }
}
