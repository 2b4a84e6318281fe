/*
 * Maps a stream of like lists to copies of the fixed item, each one flagged through
 * StukLikeCollector.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.StukUI
import com.fenvinix.service.utils.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.fenvinix.service.db.entitiy.StukLike

class StukLikeFlow(private val upstream: Flow<List<StukLike>>, private val stk : StukUI) : Flow<StukUI> {
    override suspend fun collect(collector: FlowCollector<StukUI>) {
        upstream.collect(StukLikeCollector(collector,stk))
    }
}

/**
 * Watches likes for the one given id and maps each result with mapStukLike.
 */
fun CommentViewModel.stukLikeFlow(ui: StukUI) = stukUseCase
    .fetchLike(realm, listOf(ui.id), true)
    .asFlow()
    .mapStukLike(ui)
