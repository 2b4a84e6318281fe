/*
 * Boolean callback that stores each value it gets, unchanged, into the isAnon state.
 */
package com.melrilor.suntuk.ui.create

import androidx.compose.runtime.MutableState

internal class IsAnonChangeHandler(private val isAnon: MutableState<Boolean>) :
    Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        isAnon.value = value
    }
}
