package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.MessageCommunityUI
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

class PublicReportFlatMapLatest(private val model: MessageViewModel) {
    /** Combines the public report with both banned lists for each upstream [message] list. */
    suspend operator fun invoke(
        collector: FlowCollector<List<MessageCommunityUI>>,
        message: List<MessageCommunityUI>,
    ) {
        // Any change to the public report or either banned list filters the same message list
        // again.
        collector.emitAll(
            combine(
                model.get_publicReport(),
                model.mineBanned,
                model.otherBanned,
            ) { reports, mine, other -> filterMessageCommunity(message, reports, mine, other) }
        )
    }
}
