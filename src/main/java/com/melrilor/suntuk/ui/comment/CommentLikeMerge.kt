/*
 * Wraps the stored comments in a single-item flow, attaches the given replies through
 * ReplyCommentFlow, and forwards that one list to the caller's collector.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.CommentUI
import com.fenvinix.service.db.entitiy.ReplyUI
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Latest replies attached to the fixed comment list.
class CommentLikeMerge(private val cm: List<CommentUI>) {
    suspend operator fun invoke(collector: FlowCollector<List<CommentUI>>, list: List<ReplyUI>) {
        val flow = ReplyCommentFlow(flowOf(cm), list)
        collector.emitAll(flow)
    }
}
