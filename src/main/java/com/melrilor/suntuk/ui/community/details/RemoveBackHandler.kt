/*
 * Unregisters the given back callback when the effect is disposed.
 */
package com.melrilor.suntuk.ui.community.details

import androidx.activity.OnBackPressedCallback

import m0.DisposableEffectResult

class RemoveBackHandler(private val callback: OnBackPressedCallback) : DisposableEffectResult {

    override fun dispose() {
        callback.remove()
    }
}
