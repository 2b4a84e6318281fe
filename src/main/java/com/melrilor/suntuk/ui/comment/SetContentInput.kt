package com.melrilor.suntuk.ui.comment

import androidx.compose.runtime.MutableState

/**
 * Input handler that caps the stored text at totalText characters.
 */
internal class SetContentInput(
    private val totalText: Int,
    private val contentInput: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Keep at most totalText characters of the input.
        contentInput.value = text.take(totalText)
    }
}
