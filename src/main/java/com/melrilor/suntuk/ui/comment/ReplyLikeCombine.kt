/*
 * Wraps the stored replies in a single-item flow, applies the given likes through ReplyLikeFlow,
 * and forwards that one list; ReplyLikeFlatMap calls it on each like update.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.ReplyLike
import com.fenvinix.service.db.entitiy.ReplyUI
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Latest reply likes applied to the fixed reply list.
class ReplyLikeCombine(private val r: List<ReplyUI>) {
    suspend operator fun invoke(collector: FlowCollector<List<ReplyUI>>, list: List<ReplyLike>) {
        val flow = ReplyLikeFlow(flowOf(r),list)
        collector.emitAll(flow)
    }
}
