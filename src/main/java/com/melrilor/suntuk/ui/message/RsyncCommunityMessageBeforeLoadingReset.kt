/*
 * Sets the view model's loading flag to false for any cause, null or not; the collector argument
 * goes unused.
 */
package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.MessageCommunity
import kotlinx.coroutines.flow.FlowCollector

class RsyncCommunityMessageBeforeLoadingReset(private val model: MessageViewModel) {
    /** Clears the loading flag of [model]. */
    suspend operator fun invoke(
        collector: FlowCollector<List<MessageCommunity>>,
        cause: Throwable?,
    ) {
        model._loading.value = false
    }
}
