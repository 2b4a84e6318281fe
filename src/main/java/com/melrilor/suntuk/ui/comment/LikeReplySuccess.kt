/*
 * Passes the first like in a reply-like response to model.triggerLikes with false; an empty likes
 * list changes nothing.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.api.model.ReplyResponse

internal class LikeReplySuccess(
    private val model: CommentViewModel
) {

    suspend operator fun invoke(it: ReplyResponse) {
        if (it.likes.isNotEmpty())
            with(it.likes[0]) { model.triggerLikes(false, reply, available) }
    }
}
