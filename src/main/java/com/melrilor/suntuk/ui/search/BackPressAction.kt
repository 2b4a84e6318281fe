/*
 * Click handler that forwards a back press to the given dispatcher.
 */
package com.melrilor.suntuk.ui.search

import androidx.activity.OnBackPressedDispatcher

internal class BackPressAction(private val backDispatcher: OnBackPressedDispatcher) : () -> Unit {
    override fun invoke() {
        backDispatcher.onBackPressed()
    }
}
