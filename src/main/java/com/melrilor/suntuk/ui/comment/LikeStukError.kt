/*
 * Handles a stuk-like flow error by passing it to the send extension, emitting nothing.
 */
package com.melrilor.suntuk.ui.comment

import com.melrilor.suntuk.utils.send
import com.fenvinix.service.api.model.StukResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LikeStukError {

    suspend operator fun invoke(it: FlowCollector<StukResponse>, error: Throwable) {
        error.send()
    }
}
