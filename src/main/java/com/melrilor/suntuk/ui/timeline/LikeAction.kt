/*
 * Binds one item to a like callback, giving a no-argument action that passes that item.
 */
package com.melrilor.suntuk.ui.timeline

import com.fenvinix.service.db.entitiy.StukUI

internal class LikeAction(
    private val onLike: (StukUI) -> Unit,
    private val item: StukUI,
) : () -> Unit {
    override fun invoke() = onLike(item)
}
