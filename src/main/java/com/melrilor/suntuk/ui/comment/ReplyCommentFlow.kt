/*
 * Collects its upstream through a ReplyCommentCollector, so each comment list arrives downstream
 * with its replies attached from the fixed reply list.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.CommentUI
import com.fenvinix.service.db.entitiy.ReplyUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReplyCommentFlow(private val upstream: Flow<List<CommentUI>>, private val rl : List<ReplyUI>) : Flow<List<CommentUI>> {
    override suspend fun collect(collector: FlowCollector<List<CommentUI>>) {
        upstream.collect(ReplyCommentCollector(collector,rl))
    }
}
