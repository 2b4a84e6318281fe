package com.melrilor.suntuk.ui.message

import com.melrilor.suntuk.utils.send
import com.fenvinix.service.db.entitiy.MessageCommunity
import kotlinx.coroutines.flow.FlowCollector

class RsyncCommunityMessageBeforeErrorHandler {
    /** Reports any failure of the earlier community message sync. */
    suspend operator fun invoke(
        collector: FlowCollector<List<MessageCommunity>>,
        cause: Throwable,
    ) {
        // Emits nothing to the collector, so downstream sees the flow terminate after this failure
        // is reported.
        cause.send()
    }
}
