package com.melrilor.suntuk.ui.message

import com.melrilor.suntuk.utils.send
import com.fenvinix.service.db.entitiy.MessageCommunity
import kotlinx.coroutines.flow.FlowCollector

class RsyncCommunityMessageErrorHandler {
    /** Reports any failure of the community message sync. */
    suspend operator fun invoke(
        collector: FlowCollector<List<MessageCommunity>>,
        cause: Throwable,
    ) {
        // The collector is never emitted to, so the failure ends the stream without emitting a
        // fallback list.
        cause.send()
    }
}
