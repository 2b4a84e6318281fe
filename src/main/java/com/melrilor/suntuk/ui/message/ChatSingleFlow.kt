package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.Chat
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the single chat for the latest target id of the `chat` flow of [MessageViewModel].
 */
internal suspend fun FlowCollector<Chat?>.emitChatSingle(
    model: MessageViewModel,
    flag: Boolean,
    targetId: String
) {
    // Suspends until the chat flow for this target completes, forwarding everything it emits.
    emitAll(model.getChatSingle(flag, targetId))
}
