/*
 * Callback that forwards each call to MainViewModel.stopPlay, with no arguments.
 */
package com.melrilor.suntuk.ui.create

import com.melrilor.suntuk.MainViewModel

internal class StopPlayAction(
    private val mainViewModel: MainViewModel
) :
    () -> Unit {
    override fun invoke() {
        mainViewModel.stopPlay()
    }
}
