/*
 * Flow collector that reacts to each emission by asking the view model for more home items.
 */
package com.melrilor.suntuk.ui.timeline

import kotlinx.coroutines.flow.FlowCollector

class LoadMoreCollector(private val viewModel: TimelineViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The emitted value is ignored, so both true and false trigger a load.
        viewModel.loadHomeMore()
    }
}
