/*
 * Callback that forwards each call to MainViewModel.deleteRecord, with no arguments.
 */
package com.melrilor.suntuk.ui.create

import com.melrilor.suntuk.MainViewModel

internal class DeleteRecordAction(
    private val mainViewModel: MainViewModel
) :
    () -> Unit {
    override fun invoke() {
        mainViewModel.deleteRecord()
    }

}
