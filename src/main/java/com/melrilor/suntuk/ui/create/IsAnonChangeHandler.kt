package com.melrilor.suntuk.ui.create

import m0.r0_2

/**
 * Writes the toggle value straight into isAnon without any other check.
 */
internal class IsAnonChangeHandler(private val isAnon: r0_2<Boolean>) :
    Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        setIsAnonValue(isAnon, value)
    }
}
