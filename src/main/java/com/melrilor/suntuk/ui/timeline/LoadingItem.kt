package com.melrilor.suntuk.ui.timeline

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import com.melrilor.suntuk.ui.component.ItemLoading

/**
 * Footer row content; dirtyFlags are the caller's Compose change bits, shifted down to this row's
 * parameter slot.
 */
internal class LoadingItem(
    private val isLoading: Boolean,
    private val onLoadMore: () -> Unit,
    private val dirtyFlags: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = ItemLoading(
        isLoading = isLoading,
        onLoadMore = remember<() -> Unit>(onLoadMore) { LoadMoreAction(onLoadMore) },
        composer,
        // passes on the caller's change bits for the loading flag
        dirtyFlags shr 6 and 14,
    )
}
