/*
 * Handles a load-more comments flow error by passing it to send, emitting nothing downstream.
 */
package com.melrilor.suntuk.ui.comment

import com.melrilor.suntuk.utils.send
import com.fenvinix.service.api.model.CommentResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LoadMoreError{

    suspend operator fun invoke(it: FlowCollector<CommentResponse>, error: Throwable) {
        error.send()
    }
}
