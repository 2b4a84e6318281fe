/*
 * A text callback that accepts a string and does nothing with it.
 */
package com.melrilor.suntuk.ui.comment

internal object NoOpTextListener : (String) -> Unit {
  override fun invoke(url: String) = Unit
}
