/*
 * Reads the state on each call, so it returns the current value.
 */
package com.melrilor.suntuk.ui.search

import androidx.compose.runtime.State

internal class LoadMoreValue(private val loadMore: State<Boolean>) : () -> Boolean {
    override fun invoke(): Boolean = loadMore.value
}
