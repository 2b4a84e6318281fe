/*
 * Builds one server welcome message per community, stores each through messageDB.updateLatest in
 * one default Realm, closes it, then emits the whole list once.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.db.entitiy.Community
import com.fenvinix.service.db.entitiy.MessageCommunity
import com.fenvinix.service.db.entitiy.doc.MessageContent
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

suspend fun CommunityUseCase.createCommunityMessageFlow(
    communities: List<Community>,
    collector: FlowCollector<List<MessageCommunity>>
) {
    val realm = Realm.getDefaultInstance()
    // Id, community and uid all take the community id, so each placeholder is tied to its
    // community.
    val messages = communities.map {
        val info = MessageCommunity()
        info.id = it.id
        info.community = it.id
        info.profile = ""
        info.nickname = "[SERVER]"
        info.sender = "000000000000000000000000"
        info.status = 1
        info.uid = it.id
        info.content = MessageContent().apply {
            nsfw = false
            type = 0
            // If details is null, the string template renders it as the text "null" in the
            // greeting.
            text = "Welcome to the ${it.details?.name} group chat"
            image = null
        }
        info.log = it.log
        return@map info
    }
    messages.forEach { message ->
        messageDB.updateLatest(realm, message)
    }
    // The Realm is closed before emit, so it is not held open while collectors run.
    realm.close()
    collector.emit(messages)
}
