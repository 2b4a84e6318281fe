/*
 * Reads the load-more flag from the State on each call, so the latest value is always returned.
 */
package com.melrilor.suntuk.ui.timeline

import androidx.compose.runtime.State

internal class LoadMoreValue(private val loadMore: State<Boolean>) : () -> Boolean {
    override fun invoke() = loadMore.value
}
