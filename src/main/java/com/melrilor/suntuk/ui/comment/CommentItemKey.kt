/*
 * Maps a list index to a key by applying the selector to the comment there.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.CommentUI

internal class CommentItemKey(
    private val key: Function1<CommentUI, Any>,
    private val items: List<CommentUI>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
