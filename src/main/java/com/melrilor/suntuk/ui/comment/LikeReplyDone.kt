/*
 * Clears model.isLikeJobRunning when a reply-like flow ends, ignoring cause, so success and
 * failure both reset the flag.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.api.model.ReplyResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LikeReplyDone (
    private val model: CommentViewModel
){
    suspend operator fun invoke(it: FlowCollector<ReplyResponse>, cause: Throwable?) {
        model.isLikeJobRunning = false
    }
}
