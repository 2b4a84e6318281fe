/*
 * Stores each new nickname text in the edit state, truncated to its first 15 characters.
 */
package com.melrilor.suntuk.ui.profile

import androidx.compose.runtime.MutableState

internal class NicknameLimitAction(
    private val editNickname: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        editNickname.value = text.take(15)
    }
}
