/*
 * Wraps a downstream collector, filling each message's time and date strings from its log creation
 * time before forwarding the list.
 */
package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.MessageUI
import kotlinx.coroutines.flow.FlowCollector
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class MessagePrivateMapCollector(private val collector: FlowCollector<List<MessageUI>>,
                                 private val viewModel: MessageViewModel) : FlowCollector<List<MessageUI>> {
    override suspend fun emit(value: List<MessageUI>) {
        collector.emit(value.map {
            // A missing log or created value uses 0 ms, the epoch, converted to the system default
            // zone.
            val time = LocalDateTime.from(Instant.ofEpochMilli(it.log?.created
                ?: 0L).atZone(ZoneId.systemDefault()))
            it.copy(
                timeString = time.format(viewModel.formatterTime),
                dateString = time.format(viewModel.formatterDate)
            )
        })
    }
}
