/*
 * Input callback for the ban description field: a 60-character paste keeps only its first 50
 * characters.
 */
package com.melrilor.suntuk.ui.search

import androidx.compose.runtime.MutableState

internal class BannedDescChangeHandler(private val bannedDescDelegate: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Ban description is limited to 50 characters
        setBannedDesc(bannedDescDelegate, it.take(50))
    }
}
