package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.Chat
import com.fenvinix.service.db.entitiy.MessageUI
import com.fenvinix.service.utils.asFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Used by the `_messagePrivate` flow of [MessageViewModel].
 */
internal suspend fun FlowCollector<List<MessageUI>>.emitPrivateMessages(
    model: MessageViewModel,
    chat: Chat,
    limit: Long,
) {
    // Queries the chat's messages up to this limit, then forwards every mapped list until
    // the query flow ends.
    model.messageDao
        .getMessage(model.realm, chat.id, limit, true)
        .also { emitAll(MessagePrivateFlow(it.asFlow())) }
}
