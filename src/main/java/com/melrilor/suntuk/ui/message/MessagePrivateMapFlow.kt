/*
 * Wraps a message list flow so each collection runs through MessagePrivateMapCollector, adding
 * formatted time and date strings to every emitted list.
 */
package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.MessageUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessagePrivateMapFlow(
    private val source: Flow<List<MessageUI>>,
    private val viewModel: MessageViewModel
) : Flow<List<MessageUI>> {
    override suspend fun collect(collector: FlowCollector<List<MessageUI>>) {
        source.collect(MessagePrivateMapCollector(collector, viewModel))
    }
}
