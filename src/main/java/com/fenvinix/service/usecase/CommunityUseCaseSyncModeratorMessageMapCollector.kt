/*
 * Maps every MessageCommunity batch to its community values and forwards that list downstream,
 * keeping the order.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.db.entitiy.MessageCommunity
import kotlinx.coroutines.flow.FlowCollector

internal class CommunityUseCaseSyncModeratorMessageMapCollector(
    private val downstream: FlowCollector<List<String>>
) : FlowCollector<List<MessageCommunity>> {
    override suspend fun emit(value: List<MessageCommunity>) {
        // A batch of n messages yields a list of n values, and an empty batch yields an empty
        // list.
        downstream.emit(value.map { item -> item.community })
    }
}
