/*
 * Writes each entered title into the shared state, keeping only its first 20 characters, so 25
 * become 20.
 */
package com.melrilor.suntuk.ui.comment

import androidx.compose.runtime.MutableState

internal class BannedTitleLimit(
    private val bannedTitleState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(title: String) {
        bannedTitleState.value = title.take(20)
    }
}
