/*
 * Binds one item to a comment callback, giving a no-argument action that passes that item.
 */
package com.melrilor.suntuk.ui.timeline

import com.fenvinix.service.db.entitiy.StukUI

internal class CommentAction(
    private val onComment: (StukUI) -> Unit,
    private val item: StukUI,
) : () -> Unit {
    override fun invoke() = onComment(item)
}
