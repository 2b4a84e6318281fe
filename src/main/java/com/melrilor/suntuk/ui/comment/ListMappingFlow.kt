package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.CommentUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListMappingFlow(val source: Flow<List<Replies>>, val rl: List<CommentUI>) : Flow<List<CommentUI>> {
    override suspend fun collect(collector: FlowCollector<List<CommentUI>>) {
        // Each page state list from source is passed through ListMappingCollector along with rl
        // before reaching the downstream collector.
        source.collect(ListMappingCollector(collector, rl))
    }
}
