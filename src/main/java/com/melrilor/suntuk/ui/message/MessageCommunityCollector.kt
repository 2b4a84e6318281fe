/*
 * Converts each emitted list of community rows into UI models stamped with display time and date
 * strings, then passes the whole list to the wrapped collector.
 */
package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.MessageCommunity
import com.fenvinix.service.db.entitiy.MessageCommunityUI
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts community chat rows to UI models and formats displayed date/time strings
 * before forwarding the list downstream.
 */
class MessageCommunityCollector(
    private val downstream: FlowCollector<List<MessageCommunityUI>>,
    private val model: MessageViewModel,
) : FlowCollector<List<MessageCommunity>> {

    override suspend fun emit(value: List<MessageCommunity>) {
        downstream.emit(
            value.map {
                // A missing log falls back to epoch 0, so that row shows the epoch instant in the
                // system default zone.
                val timeFormat = LocalDateTime.from(
                    Instant.ofEpochMilli(it.log?.created ?: 0)
                        .atZone(ZoneId.systemDefault())
                )

                // Both strings come from one LocalDateTime through the view model's two
                // formatters, so date and time always agree.
                return@map it.toUI().copy(
                    timeString = model.formatterTime.format(timeFormat),
                    dateString = model.formatterDate.format(timeFormat),
                )
            }
        )
    }
}
