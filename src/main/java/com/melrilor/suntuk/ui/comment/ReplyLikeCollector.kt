/*
 * Re-emits each reply list with isLike set on every reply whose id is named by some entry in the
 * fixed like list.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.ReplyLike
import com.fenvinix.service.db.entitiy.ReplyUI
import kotlinx.coroutines.flow.FlowCollector

class ReplyLikeCollector(private val collector: FlowCollector<List<ReplyUI>>, private val rl :List<ReplyLike>) :
    FlowCollector<List<ReplyUI>> {
    override suspend fun emit(value: List<ReplyUI>) {
        val newReplies = value.map {cm->
            val isReplyLiked = rl.firstOrNull { it.reply== cm.id}
            // A reply with no matching like gets false.
            cm.copy(isLike = isReplyLiked != null)
        }
        collector.emit(newReplies)
    }
}
