/*
 * No-argument action that asks the timeline view model to load more home items.
 */
package com.melrilor.suntuk.ui.timeline

internal class LoadHomeMoreAction(private val viewModel: TimelineViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadHomeMore()
    }
}
