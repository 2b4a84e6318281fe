/*
 * Writes the given flag into the anonymous MutableState, so Compose readers of it recompose.
 */
package com.melrilor.suntuk.ui.comment

import androidx.compose.runtime.MutableState

internal class SetCommentFlag(
    private val anonymous: MutableState<Boolean>,
): (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        anonymous.value = value
    }
}
