/*
 * Click handler that plays one item's voice clip through the main view model and titles it with
 * the account's nickname.
 */
package com.melrilor.suntuk.ui.search

import com.melrilor.suntuk.MainViewModel
import com.fenvinix.service.db.entitiy.StukUI

internal class PlayVoiceAction(private val mainViewModel: MainViewModel, private val it: StukUI) :
    () -> Unit {
    override fun invoke() {
        mainViewModel.startExoPlayer(
            "Playing voice of ${it.account?.nickname}",
            it.content?.voice?.path ?: ""
        )
    }
}
