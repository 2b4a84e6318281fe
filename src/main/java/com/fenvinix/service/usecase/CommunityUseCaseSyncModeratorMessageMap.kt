/*
 * Adapts a flow of message batches into a flow of their community values for each collector.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.db.entitiy.MessageCommunity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CommunityUseCaseSyncModeratorMessageMap(
    private val upstream: Flow<List<MessageCommunity>>
) : Flow<List<String>> {
    override suspend fun collect(
        collector: FlowCollector<List<String>>
    ) {
        // A fresh mapping collector is made on every collect call, so separate collectors share no
        // state.
        upstream.collect(CommunityUseCaseSyncModeratorMessageMapCollector(collector))
    }
}
