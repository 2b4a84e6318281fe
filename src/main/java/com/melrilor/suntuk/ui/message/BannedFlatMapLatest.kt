package com.melrilor.suntuk.ui.message

import com.melrilor.suntuk.utils.StukBannedStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

class BannedFlatMapLatest(private val model: MessageViewModel) {
    /** Flat-maps an id to its banned state, combined from both banned lists. */
    suspend operator fun invoke(
        collector: FlowCollector<StukBannedStatus>,
        query: String,
    ) {
        // Any change in either list emits a fresh result.
        collector.emitAll(
            model.mineBanned.combine(model.otherBanned) { mine, other ->
                isBanned(mine, other, query)
            }
        )
    }
}
