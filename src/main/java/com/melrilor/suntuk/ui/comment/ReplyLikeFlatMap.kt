package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.ReplyUI
import com.fenvinix.service.utils.asFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

// Watches the likes of the given replies and emits the replies with their like state.
class ReplyLikeFlatMap(private val model: CommentViewModel) {
    /**
     * Each new like result cancels work on the previous one, so a stale result never emits after a
     * newer one.
     */
    suspend operator fun invoke(collector: FlowCollector<List<ReplyUI>>, list: List<ReplyUI>) {
        val ruc = model.replyUseCase
        val realm = model.realm
        // An empty reply list still asks for likes with no ids.
        val req = list.map { it.id }

        val combine = ReplyLikeCombine(list)
        // The third argument is passed as true unchanged.
        val flow = ruc.fetchLike(realm, req, true)
            .asFlow()
            .transformLatest { rl -> combine(this, rl) }
        collector.emitAll(flow)
    }
}
