package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.Chat
import com.fenvinix.service.db.entitiy.MessageUI
import com.fenvinix.service.utils.asFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Used by the `_messagePrivate` flow of [MessageViewModel].
 */
private suspend fun FlowCollector<List<MessageUI>>.emitPrivateMessages(
    model: MessageViewModel,
    chat: Chat,
    time: Long,
) {
    // Queries the chat's messages with this time and flag, then forwards every mapped list until
    // the query flow ends.
    model.messageDao
        .getMessage(model.realm, chat.id, time, true)
        .also { emitAll(MessagePrivateFlow(asFlow(it))) }

}
