package com.fenvinix.service.usecase

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits every batch from createCommunityMessage for the given community ids, in order.
 */
internal suspend fun CommunityUseCase.emitMineMessages(
    collector: FlowCollector<List<MessageComment>>,
    response: List<String>
) {
    collector.emitAll(
        createCommunityMessage(
            response
        )
    )
}
