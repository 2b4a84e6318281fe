package com.melrilor.suntuk.ui.message

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

class PublicReportFlatMapLatest(private val model: MessageViewModel) {
    /** Combines the public report with both banned lists for each upstream [report] list. */
    suspend operator fun invoke(
        collector: FlowCollector<List<String>>,
        report: List<String>,
    ) {
        // Any change to the public report or either banned list re-emits the same report list,
        // forcing downstream recomputation.
        collector.emitAll(
            combine(
                model._publicReport,
                model.mineBanned,
                model.otherBanned,
            ) { _, _, _ -> report }
        )
    }
}
