/*
 * Presents a flow of message lists as a flow of Booleans; each collection collects upstream anew
 * through IsNotEmptyCollector, one Boolean per list.
 */
package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.MessageCommunity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsNotEmptyFlow(
    private val upstream: Flow<List<MessageCommunity>>,
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>,
    ) {
        // Emits whether each upstream list is non-empty.
        upstream.collect(IsNotEmptyCollector(collector))
    }
}
