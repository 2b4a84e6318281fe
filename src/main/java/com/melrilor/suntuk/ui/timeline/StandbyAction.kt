/*
 * No-argument action that sets the shared player status to Standby.
 */
package com.melrilor.suntuk.ui.timeline

import com.melrilor.suntuk.MainViewModel
import com.melrilor.suntuk.PlayerStatus

internal class StandbyAction(private val mainViewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        mainViewModel.setExoStatus(PlayerStatus.Standby)
    }
}
