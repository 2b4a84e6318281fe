/*
 * Starts voice playback for an item, titled with the author's nickname.
 */
package com.melrilor.suntuk.ui.timeline

import com.melrilor.suntuk.MainViewModel
import com.fenvinix.service.db.entitiy.StukUI

internal class PlayVoiceClick(private val mainViewModel: MainViewModel) : (StukUI) -> Unit {
    override fun invoke(item: StukUI) {
        // A null account or nickname shows up as "null" in the title, and a missing voice path is
        // passed as an empty string.
        mainViewModel.startExoPlayer("Playing voice of ${item.account?.nickname}", item.content?.voice?.path ?: "")
    }
}
