/*
 * Handles a reply-like flow error by passing it to the send extension, emitting nothing to the
 * collector.
 */
package com.melrilor.suntuk.ui.comment

import com.melrilor.suntuk.utils.send
import com.fenvinix.service.api.model.ReplyResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LikeReplyError {

    suspend operator fun invoke(it: FlowCollector<ReplyResponse>, error: Throwable) {
        error.send()
    }
}
