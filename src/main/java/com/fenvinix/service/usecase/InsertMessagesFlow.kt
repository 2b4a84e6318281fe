/*
 * Saves the list under communityId through messageDB in the default Realm, closes it, then emits
 * the same list.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.db.entitiy.MessageCommunity
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

suspend fun CommunityUseCase.insertMessagesFlow(
    communityId: String,
    list: List<MessageCommunity>,
    collector: FlowCollector<List<MessageCommunity>>
) {
    val realm = Realm.getDefaultInstance()
    messageDB.insertMessageCommunity(realm, communityId, list)
    realm.close()
    collector.emit(list)
}
