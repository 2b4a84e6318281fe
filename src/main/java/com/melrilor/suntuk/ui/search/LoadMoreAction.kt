/*
 * Click handler that asks the view model to load the next results.
 */
package com.melrilor.suntuk.ui.search

internal class LoadMoreAction(private val viewModel: SearchViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadMore()
    }
}
