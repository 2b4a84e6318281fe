package com.melrilor.suntuk.ui.create

import androidx.activity.e_2
import m0.c0_2

/**
 * 卸载回调
 */
class CallbackRemover(
    private val callback: e_2
) : c0_2 {
    /**
     * Unregisters the back callback when this effect is disposed.
     */
    override fun dispose() = callback.remove()
}
