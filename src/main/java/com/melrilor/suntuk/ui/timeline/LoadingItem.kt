/*
 * Footer row content for the lazy list, which passes the loading flag to ItemLoading and wraps the
 * load-more callback as its click action.
 */
package com.melrilor.suntuk.ui.timeline

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.melrilor.suntuk.ui.component.ItemLoading

/**
 * Footer row content.
 */
internal class LoadingItem(
    private val isLoading: Boolean,
    private val onLoadMore: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * remember keyed on onLoadMore keeps one LoadMoreAction across recompositions, making a new
     * one only when the callback changes.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) = ItemLoading(
        isLoading = isLoading,
        onClick = remember<() -> Unit>(onLoadMore) { LoadMoreAction(onLoadMore) },
    )
}
