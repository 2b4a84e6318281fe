/*
 * Wraps a flow of community rows so that collecting it routes every emission through
 * MessageCommunityCollector, producing formatted UI lists.
 */
package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.MessageCommunity
import com.fenvinix.service.db.entitiy.MessageCommunityUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the community messages for the `_messageCommunity` flow of [MessageViewModel].
 */
class MessageCommunityFlow(
    private val source: Flow<List<MessageCommunity>>,
    private val model: MessageViewModel,
) : Flow<List<MessageCommunityUI>> {

    /**
     * Each call starts a new collection of source for that collector.
     */
    override suspend fun collect(collector: FlowCollector<List<MessageCommunityUI>>) {
        source.collect(MessageCommunityCollector(collector, model))
    }
}
