/*
 * Maps each MessageCommunity batch to its community values and sends them downstream, keeping the
 * batch order.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.db.entitiy.MessageCommunity
import kotlinx.coroutines.flow.FlowCollector

internal class CommunityUseCaseSyncJoinedMessageMapCollector(
    private val downstream: FlowCollector<List<String>>
) : FlowCollector<List<MessageCommunity>> {
    override suspend fun emit(value: List<MessageCommunity>) {
        // An empty batch still emits an empty list, so downstream sees one emission per upstream
        // batch.
        downstream.emit(value.map { item -> item.community })
    }
}
