/*
 * Flow collector that calls loadMore once per emission and never reads the emitted Boolean.
 */
package com.melrilor.suntuk.ui.search

import kotlinx.coroutines.flow.FlowCollector

class LoadMoreCollector(private val viewModel: SearchViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.loadMore()
    }
}
