/*
 * Writes a batch of fetched messages for one community into the default Realm and then emits that
 * same batch downstream.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.db.entitiy.MessageCommunity
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

/**
 * Inserts the messages, then emits them
 */
internal class SyncCommunityBeforeInsert(
    private val useCase: CommunityUseCase, private val communityId: String, private val messages: List<MessageCommunity>
) {
    suspend fun collect(collector: FlowCollector<List<MessageCommunity>>) {
        val r = Realm.getDefaultInstance()
        useCase.messageDB.insertMessageCommunity(r, communityId, messages)
        // The Realm is closed before emitting, so downstream collectors run without holding it
        // open.
        r.close()
        // This emits the given list itself, not a re-read of what the database holds.
        collector.emit(messages)
    }
}
