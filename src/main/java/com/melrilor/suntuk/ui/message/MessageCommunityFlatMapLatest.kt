/*
 * Streams a query's community messages from the DAO, wrapped with the view model in
 * MessageCommunityFlow, into the collector, running readAfterCommunityUpdate on each list that
 * survives the comparator.
 */
package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.MessageCommunityUI
import com.fenvinix.service.utils.asFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

class MessageCommunityFlatMapLatest(private val model: MessageViewModel) {
    /**
     * Flat-maps a query to its community messages, skipping consecutive values
     * that the comparison treats as equivalent.
     */
    suspend operator fun invoke(
        collector: FlowCollector<List<MessageCommunityUI>>,
        query: String,
    ) {
        val flow = MessageCommunityFlow(model.messageDao.getMessageCommunity(model.realm, query, true).asFlow(), model)
            .distinctUntilChanged(MessageCommunitySizeComparator)
            .map {
                // Runs before the list is emitted, and never for lists that distinctUntilChanged
                // drops as equivalent.
                model.readAfterCommunityUpdate(it)
                it
            }
        // Suspends until the upstream completes or the caller is cancelled.
        flow.collect { collector.emit(it) }
    }
}
