/*
 * Re-emits each comment list with every comment carrying its matching replies, sorted by
 * ReplyCreatedDescending.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.CommentUI
import com.fenvinix.service.db.entitiy.ReplyUI
import kotlinx.coroutines.flow.FlowCollector

class ReplyCommentCollector(private val collector: FlowCollector<List<CommentUI>>, private val rl :List<ReplyUI>) :
    FlowCollector<List<CommentUI>> {
    override suspend fun emit(value: List<CommentUI>) {
        val newComments = value.map {cm->
            val replies = rl.filter { it.comment == cm.id }.sortedWith(ReplyCreatedDescending())
            // hasReplies is set true for every comment, even one whose filtered list is empty.
            cm.copy(replies = replies, hasReplies = true)
        }
        collector.emit(newComments)
    }
}
