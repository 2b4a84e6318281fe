/*
 * Copies every anonymous toggle value into anonymousState as is, replacing the previous value.
 */
package com.melrilor.suntuk.ui.comment

import androidx.compose.runtime.MutableState

internal class AnonymousChangeListener40(
  private val anonymousState: MutableState<Boolean>
) : (Boolean) -> Unit {
  override fun invoke(isAnonymous: Boolean) {
    anonymousState.value = isAnonymous
  }
}
