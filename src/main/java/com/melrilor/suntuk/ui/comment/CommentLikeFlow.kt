/*
 * Collects its upstream through a CommentLikeCollector, so each upstream comment list arrives
 * downstream with like flags taken from the fixed list.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.CommentLike
import com.fenvinix.service.db.entitiy.CommentUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommentLikeFlow(private val upstream: Flow<List<CommentUI>>, private val cl : List<CommentLike>) : Flow<List<CommentUI>> {
    override suspend fun collect(collector: FlowCollector<List<CommentUI>>) {
        upstream.collect(CommentLikeCollector(collector,cl))
    }
}
