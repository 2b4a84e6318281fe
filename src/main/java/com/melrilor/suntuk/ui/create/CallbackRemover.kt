/*
 * Result of a disposable effect that removes the given back-press callback from its dispatcher
 * when the effect is disposed.
 */
package com.melrilor.suntuk.ui.create

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

/**
 * 卸载回调
 */
class CallbackRemover(
    private val callback: OnBackPressedCallback
) : DisposableEffectResult {
    override fun dispose() = callback.remove()
}
