/*
 * Turns each received message list into one Boolean, true when non-empty, and emits it to the
 * wrapped collector.
 */
package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.MessageCommunity
import kotlinx.coroutines.flow.FlowCollector

class IsNotEmptyCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<List<MessageCommunity>> {
    override suspend fun emit(value: List<MessageCommunity>) {
        collector.emit(value.isNotEmpty())
    }
}
