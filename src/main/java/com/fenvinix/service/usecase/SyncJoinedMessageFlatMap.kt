/*
 * Turns a list of communities into the message lists for those communities by forwarding the flow
 * from createCommunityMessage.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.db.entitiy.Community
import com.fenvinix.service.db.entitiy.MessageCommunity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * flatMapLatest: emits the community messages for the given list
 */
class SyncJoinedMessageFlatMap(private val useCase: CommunityUseCase) {
    suspend fun transform(collector: FlowCollector<List<MessageCommunity>>, list: List<Community>) {
        // emitAll suspends until that flow completes, and it passes every list the flow emits on
        // to the collector.
        collector.emitAll(useCase.createCommunityMessage(list))
    }
}
