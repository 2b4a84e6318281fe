/*
 * Records reply state for a newly loaded comment and republishes the list.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.api.model.ReplyResponse

internal class LoadReplySuccess(
    private val data: MutableList<Replies>,
    private val commentId: String,
    private val model: CommentViewModel,
) {

    suspend operator fun invoke(it: ReplyResponse){
        // The new entry starts at limit 10, and hasMore is true only if exactly 5 replies came
        // back.
        data.add(Replies(commentId, limit = 10L, it.reply.size == 5))
        model.replies.postValue(data)
    }
}
