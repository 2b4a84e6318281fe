/*
 * Reads the earliest stored message of one community from the default Realm and emits it, or null
 * when none is stored.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.db.entitiy.MessageCommunity
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

/**
 * getFirstMessageCommunity -> MessageCommunity?, copied out of Realm before it is closed
 */
internal class SyncCommunityBeforeFirst(private val useCase: CommunityUseCase, private val communityId: String) {
    suspend fun collect(collector: FlowCollector<MessageCommunity?>) {
        val r = Realm.getDefaultInstance()
        val first = useCase.messageDB.getFirstMessageCommunity(r, communityId, false)?.let { r.copyFromRealm(it) }
        r.close()
        // The emit comes after close, so no Realm instance stays open while the collector runs.
        collector.emit(first)
    }
}
