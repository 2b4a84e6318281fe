/*
 * Forwards each upstream MessageCommunity batch as the list of its community values, in the same
 * order.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.db.entitiy.MessageCommunity
import kotlinx.coroutines.flow.FlowCollector

internal class CommunityUseCaseSyncMineMessageMapCollector(
    private val downstream: FlowCollector<List<String>>
) : FlowCollector<List<MessageCommunity>> {
    override suspend fun emit(value: List<MessageCommunity>) {
        // One output list per input batch, e.g. two messages give a two-element list.
        downstream.emit(value.map { item -> item.community })
    }
}
