/*
 * Handles an error while paging replies by passing it to send, emitting nothing to the collector.
 */
package com.melrilor.suntuk.ui.comment

import com.melrilor.suntuk.utils.send
import com.fenvinix.service.api.model.ReplyResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LoadReplyPageError {
    suspend operator fun invoke(it: FlowCollector<ReplyResponse>, error: Throwable) {
        error.send()
    }
}
