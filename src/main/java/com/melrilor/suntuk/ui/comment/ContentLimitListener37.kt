package com.melrilor.suntuk.ui.comment

import androidx.compose.runtime.MutableState

/**
 * Stores at most totalText characters of the input.
 */
internal class ContentLimitListener37(
  private val totalText: Int,
  private val contentInputState: MutableState<String>
) : (String) -> Unit {
  override fun invoke(text: String) {
    // Every keystroke is routed through this, so stored content never passes totalText.
    contentInputState.value = text.take(totalText)
  }
}
