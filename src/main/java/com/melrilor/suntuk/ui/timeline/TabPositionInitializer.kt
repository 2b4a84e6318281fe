/*
 * Each call returns a new MutableState<Int> starting at 0, so callers never share one holder.
 */
package com.melrilor.suntuk.ui.timeline

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object TabPositionInitializer : () -> MutableState<Int> {

    override fun invoke(): MutableState<Int> {
        return mutableStateOf(0)
    }
}
