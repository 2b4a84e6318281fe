/*
 * Callback that calls MainViewModel.record with the cacheDir fixed at construction, so every call
 * passes the same directory.
 */
package com.melrilor.suntuk.ui.create

import com.melrilor.suntuk.MainViewModel

import java.io.File

internal class RecordAction(
    private val mainViewModel: MainViewModel,
    private val cacheDir: File
) :
    () -> Unit {
    override fun invoke() {
        mainViewModel.record(cacheDir)
    }
}
