/*
 * Reads a community's latest stored message, or null, and emits it.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.db.entitiy.MessageCommunity
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

suspend fun CommunityUseCase.lastMessageFlow(
    communityId: String,
    collector: FlowCollector<MessageCommunity?>
) {
    val realm = Realm.getDefaultInstance()
    // copyFromRealm detaches the object so it stays readable after the Realm closes below.
    val message = messageDB.getLastMessageCommunity(realm, communityId, false)
        ?.let { realm.copyFromRealm(it) }
    realm.close()
    collector.emit(message)
}
