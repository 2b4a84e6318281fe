/*
 * Handles a failed public message report by passing the error to send, emitting nothing to the
 * collector.
 */
package com.melrilor.suntuk.ui.message

import com.melrilor.suntuk.utils.send
import com.fenvinix.service.db.entitiy.ReportPublicMessage
import kotlinx.coroutines.flow.FlowCollector

class ReportPublicMessageError {
    suspend operator fun invoke(
        collector: FlowCollector<ReportPublicMessage>,
        e: Throwable,
    ) {
        e.send()
    }
}
