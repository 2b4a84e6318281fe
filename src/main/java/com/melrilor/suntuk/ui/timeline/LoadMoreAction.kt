/*
 * Wraps a load-more callback in a class so it can serve as the footer's click action.
 */
package com.melrilor.suntuk.ui.timeline

internal class LoadMoreAction(private val onLoadMore: () -> Unit) : () -> Unit {
    override fun invoke() = onLoadMore()
}
