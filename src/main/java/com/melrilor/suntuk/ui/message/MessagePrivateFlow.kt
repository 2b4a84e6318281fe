/*
 * Adapts a flow of message lists into MessageUI lists by routing every source emission through
 * MessagePrivateCollector.
 */
package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.Message
import com.fenvinix.service.db.entitiy.MessageUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Used by the `_messagePrivate` flow of [MessageViewModel].
 */

class MessagePrivateFlow(private val source: Flow<List<Message>>) : Flow<List<MessageUI>> {

    /**
     * Each collect call collects source again, because this flow keeps no state between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<List<MessageUI>>) {
        source.collect(MessagePrivateCollector(collector))
    }
}
