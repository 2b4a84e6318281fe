/*
 * Maps each emitted list of private messages to UI models with toUI and forwards it downstream,
 * keeping list order.
 */
package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.Message
import com.fenvinix.service.db.entitiy.MessageUI
import kotlinx.coroutines.flow.FlowCollector

/**
 * Used by the `_messagePrivate` flow of [MessageViewModel].
 */
class MessagePrivateCollector(
    private val downstream: FlowCollector<List<MessageUI>>
) : FlowCollector<List<Message>> {

    override suspend fun emit(value: List<Message>) {
        downstream.emit(value.map { it.toUI() })
    }
}
