/*
 * Binds one item to the comment callback as a no-argument click handler.
 */
package com.melrilor.suntuk.ui.search

import com.fenvinix.service.db.entitiy.StukUI

internal class CommentAction(private val onComment: (StukUI) -> Unit, private val it: StukUI) :
    () -> Unit {
    override fun invoke() {
        onComment(it)
    }
}
