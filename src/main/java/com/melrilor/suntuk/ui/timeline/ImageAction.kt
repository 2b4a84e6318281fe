/*
 * Binds one item to an image callback, giving a no-argument action that passes that item.
 */
package com.melrilor.suntuk.ui.timeline

import com.fenvinix.service.db.entitiy.StukUI

internal class ImageAction(
    private val onImage: (StukUI) -> Unit,
    private val item: StukUI,
) : () -> Unit {
    override fun invoke() = onImage(item)
}
