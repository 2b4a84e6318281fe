/*
 * Callback that forwards each call to MainViewModel.play, with no arguments.
 */
package com.melrilor.suntuk.ui.create

import com.melrilor.suntuk.MainViewModel

internal class PlayRecordAction(
    private val mainViewModel: MainViewModel
) :
    () -> Unit {
    override fun invoke() {
        mainViewModel.play()
    }

}
