/*
 * Option handler that ignores its argument and does nothing.
 */
package com.melrilor.suntuk.ui.comment

internal object OptionsNoOpAction : (String) -> Unit {
    override fun invoke(option: String) {
    }
}
