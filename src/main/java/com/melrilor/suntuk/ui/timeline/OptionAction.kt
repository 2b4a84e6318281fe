/*
 * Binds one item to an options callback, giving a no-argument action that passes that item.
 */
package com.melrilor.suntuk.ui.timeline

import com.fenvinix.service.db.entitiy.StukUI

internal class OptionAction(
    private val onOption: (StukUI) -> Unit,
    private val item: StukUI,
) : () -> Unit {
    override fun invoke() = onOption(item)
}
