/*
 * Emits chats for the view model's target id, rerunning emitChatSingle with the fixed isNew flag
 * whenever the id changes and cancelling any run still in progress.
 */
package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.Chat
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class TargetIdFlatMapLatest(private val model: MessageViewModel) {
    /** Maps the target id using the upstream flag [isNew]. */
    suspend operator fun invoke(
        collector: FlowCollector<Chat?>,
        isNew: Boolean,
    ) {
        collector.emitAll(
            model._targetId.transformLatest { emitChatSingle(model, isNew, it.orEmpty()) }
        )
    }
}
