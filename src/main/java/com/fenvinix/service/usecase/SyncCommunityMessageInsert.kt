/*
 * Stores a fresh list of messages for one community in the default Realm using the fresh-insert
 * call, then emits the same list.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.db.entitiy.MessageCommunity
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

/**
 * Replaces the stored messages, then emits them
 */
internal class SyncCommunityMessageInsert(
    private val useCase: CommunityUseCase, private val communityId: String, private val messages: List<MessageCommunity>
) {
    suspend fun collect(collector: FlowCollector<List<MessageCommunity>>) {
        val r = Realm.getDefaultInstance()
        // This uses freshInsertMessageCommunity, unlike the plain insertMessageCommunity used for
        // older pages.
        useCase.messageDB.freshInsertMessageCommunity(r, communityId, messages)
        r.close()
        // Emitted after close, so the collector never holds the Realm.
        collector.emit(messages)
    }
}
