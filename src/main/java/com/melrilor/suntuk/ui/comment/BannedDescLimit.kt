/*
 * Writes each entered description into the shared state, keeping only its first 50 characters.
 */
package com.melrilor.suntuk.ui.comment

import androidx.compose.runtime.MutableState

internal class BannedDescLimit(
    private val bannedDescState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(desc: String) {
        bannedDescState.value = desc.take(50)
    }
}
