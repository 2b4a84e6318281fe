/*
 * Wraps the stored comment list in a single-item flow, applies the given likes through
 * CommentLikeFlow, and forwards the result.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.CommentLike
import com.fenvinix.service.db.entitiy.CommentUI
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Latest comment likes applied to the fixed comment list.
class CommentLikeFlatMap(private val cm: List<CommentUI>) {
    suspend operator fun invoke(collector: FlowCollector<List<CommentUI>>, list: List<CommentLike>) {
        val flow = CommentLikeFlow(flowOf(cm), list)
        // Emits exactly one list per call.
        collector.emitAll(flow)
    }
}
