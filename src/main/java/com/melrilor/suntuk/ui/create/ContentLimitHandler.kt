package com.melrilor.suntuk.ui.create

import androidx.compose.runtime.MutableState

/**
 * Cuts every edit to its first totalText characters before it is stored in content.
 */
internal class ContentLimitHandler(
    private val totalText: Int,
    private val content: MutableState<String>
) :
    Function1<String, Unit> {
    override fun invoke(text: String) {
        content.value = text.take(totalText)
    }
}
