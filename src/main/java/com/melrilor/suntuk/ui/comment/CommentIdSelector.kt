/*
 * Maps a comment to its id, used as the lazy-list item key.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.CommentUI

internal object CommentIdSelector : Function1<CommentUI, Any> {
    override fun invoke(it: CommentUI): Any = it.id
}
