/*
 * No-argument action that simply calls the finish callback it was built with.
 */
package com.melrilor.suntuk

class MainScreenCloseAction(
    private val onFinish: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onFinish.invoke()
    }

}
