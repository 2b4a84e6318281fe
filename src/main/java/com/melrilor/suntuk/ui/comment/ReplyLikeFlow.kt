/*
 * Collects its upstream through a ReplyLikeCollector, so each reply list arrives downstream with
 * like flags taken from the fixed like list.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.ReplyLike
import com.fenvinix.service.db.entitiy.ReplyUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReplyLikeFlow(private val upstream: Flow<List<ReplyUI>>, private val rl : List<ReplyLike>) : Flow<List<ReplyUI>> {
    override suspend fun collect(collector: FlowCollector<List<ReplyUI>>) {
        upstream.collect(ReplyLikeCollector(collector,rl))
    }
}
