/*
 * After another reply page loads, updates the Replies entry at idx and republishes the whole list.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.api.model.ReplyResponse

internal class LoadReplyPageSuccess(
    private val data: MutableList<Replies>,
    private val idx: Int,
    private val model: CommentViewModel
) {
    suspend operator fun invoke(it: ReplyResponse) {
        // A page of exactly 5 replies sets hasMore, and any other count clears it; the limit grows
        // by pageReplies, so 10 becomes 15 when pageReplies is 5.
        data[idx] = data[idx].copy(
            limit = data[idx].limit + model.pageReplies,
            hasMore = it.reply.size == 5)
        model.replies.postValue(data)
    }
}
