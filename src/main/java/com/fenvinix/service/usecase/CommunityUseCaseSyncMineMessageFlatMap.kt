package com.fenvinix.service.usecase

import com.fenvinix.service.db.entitiy.Community
import com.fenvinix.service.db.entitiy.MessageCommunity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits every batch from createCommunityMessage for the given communities, in order.
 */
internal suspend fun CommunityUseCase.emitMineMessages(
    collector: FlowCollector<List<MessageCommunity>>,
    response: List<Community>
) {
    collector.emitAll(
        createCommunityMessage(
            response
        )
    )
}
