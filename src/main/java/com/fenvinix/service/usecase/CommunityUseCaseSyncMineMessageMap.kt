/*
 * Wraps a flow of message batches so that collectors receive only the community value of each
 * message.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.db.entitiy.MessageCommunity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CommunityUseCaseSyncMineMessageMap(
    private val upstream: Flow<List<MessageCommunity>>
) : Flow<List<String>> {
    override suspend fun collect(
        collector: FlowCollector<List<String>>
    ) {
        // The wrapping collector is built per collect call, so every subscriber maps the batches
        // on its own.
        upstream.collect(CommunityUseCaseSyncMineMessageMapCollector(collector))
    }
}
