/*
 * Input callback for the ban title field: 25 typed characters are cut down to the first 20.
 */
package com.melrilor.suntuk.ui.search

import androidx.compose.runtime.MutableState

internal class BannedTitleChangeHandler(private val bannedTitleDelegate: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Ban title is limited to 20 characters
        setBannedTitle(bannedTitleDelegate, it.take(20))
    }
}
