package com.melrilor.suntuk.ui.comment

import androidx.compose.runtime.MutableState
import mi.m_2

/**
 * Stores input only after passing it through m_2.b0 with totalText as the limit.
 */
internal class ContentLimitListener37(
  private val totalText: Int,
  private val contentInputState: MutableState<String>
) : (String) -> Unit {
  override fun invoke(text: String) {
    // Every keystroke is routed through this, so stored content follows m_2.b0.
    contentInputState.value = m_2.b0(text, totalText)
  }
}
