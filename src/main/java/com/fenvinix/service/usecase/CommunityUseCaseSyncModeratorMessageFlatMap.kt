/*
 * Feeds the message flow built from the given communities into the caller's collector, so its
 * batches join the outer flow.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.db.entitiy.Community
import com.fenvinix.service.db.entitiy.MessageCommunity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Passes every batch from createCommunityMessage for these communities downstream.
 */
internal suspend fun CommunityUseCase.emitModeratorMessages(
    collector: FlowCollector<List<MessageCommunity>>,
    response: List<Community>
) {
    // Suspends until that flow completes, and any failure it raises propagates to the caller.
    collector.emitAll(createCommunityMessage(response))
}
