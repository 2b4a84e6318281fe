/*
 * Callback that forwards each call to MainViewModel.stopRecord, with no arguments.
 */
package com.melrilor.suntuk.ui.create

import com.melrilor.suntuk.MainViewModel

internal class StopRecordAction(
    private val mainViewModel: MainViewModel
) :
    () -> Unit {
    override fun invoke() {
        mainViewModel.stopRecord()
    }
}
