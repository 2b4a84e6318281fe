package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.ReportPublicMessage
import com.fenvinix.service.utils.asFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ReportFlatMapLatest(private val model: MessageViewModel) {
    /** Flat-maps an id to its reports, or to a single empty list when the id is null. */
    suspend operator fun invoke(
        collector: FlowCollector<List<ReportPublicMessage>>,
        query: String?,
    ) {
        // A null id yields exactly one empty list rather than no emission, so downstream combines
        // still receive a value.
        collector.emitAll(
            if (query == null) flowOf(emptyList())
            else model.reportUseCase.getReport(model.realm, query, true).asFlow()
        )
    }
}
