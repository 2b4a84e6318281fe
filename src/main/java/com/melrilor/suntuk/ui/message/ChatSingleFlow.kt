package com.melrilor.suntuk.ui.message

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the single chat for the latest target id of the `chat` flow of [MessageViewModel].
 */
private suspend fun FlowCollector<Any?>.emitChatSingle(
    model: MessageViewModel,
    flag: Boolean,
    targetId: String
) {
    // Suspends until the chat flow for this target completes, forwarding everything it emits.
    emitAll(model.getChatSingle(flag, targetId))
}
