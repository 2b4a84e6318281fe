/*
 * Wraps a Stuk flow, turning each emission into StukUI with the shared id and passing nulls
 * through.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.Stuk
import com.fenvinix.service.db.entitiy.StukUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StukUiFlow(val source: Flow<Stuk?>, val model: CommentViewModel) : Flow<StukUI?> {
    override suspend fun collect(collector: FlowCollector<StukUI?>) {
        source.collect {
            // Emits inside source's collect, so a slow collector suspends the upstream flow.
            collector.emit(it?.toUi(model.shared.id))
        }
    }
}
