/*
 * Turns a flow of MessageCommunity batches into a flow of lists holding each message's community
 * field.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.db.entitiy.MessageCommunity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CommunityUseCaseSyncJoinedMessageMap(
    private val upstream: Flow<List<MessageCommunity>>
) : Flow<List<String>> {
    override suspend fun collect(
        collector: FlowCollector<List<String>>
    ) {
        // Each collect call collects upstream anew, so nothing is cached or shared between
        // collectors.
        upstream.collect(CommunityUseCaseSyncJoinedMessageMapCollector(collector))
    }
}
