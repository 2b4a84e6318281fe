/*
 * No-argument callback that plays a StukUI's voice clip through MainViewModel.startExoPlayer, with
 * a title built from the author's nickname.
 */
package com.melrilor.suntuk.ui.comment

import com.melrilor.suntuk.MainViewModel
import com.fenvinix.service.db.entitiy.StukUI

internal class PlayVoiceAction (
    private val mainViewModel: MainViewModel,
    private val stuk: StukUI
) : () -> Unit {
    override fun invoke() {
        // Null-safe chains keep this from throwing. A missing path is passed as an empty string,
        // and a null nickname is interpolated as "null".
        mainViewModel.startExoPlayer(
            mediaTitle = "Playing voice of ${stuk.account?.nickname}",
            mediaUri = stuk.content?.voice?.path ?: ""
        )
    }
}
