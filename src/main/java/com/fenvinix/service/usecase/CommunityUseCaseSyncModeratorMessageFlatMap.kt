package com.fenvinix.service.usecase

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Passes every batch from createCommunityMessage for these community ids downstream.
 */
internal suspend fun CommunityUseCase.emitModeratorMessages(
    collector: FlowCollector<List<MessageComment>>,
    response: List<String>
) {
    collector.emitAll(createCommunityMessage(response))
}
