/*
 * Disposal result that removes the given OnBackPressedCallback when its DisposableEffect is
 * disposed, so it stops receiving back presses.
 */
package com.melrilor.suntuk.ui.comment

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

private class CommentBackCallbackDisposable(private val callback: OnBackPressedCallback) : DisposableEffectResult {
    override fun dispose() {
        callback.remove()
    }
}
