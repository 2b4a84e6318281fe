/*
 * Builds the list's loading row, which reads isLoading when it composes and passes a handler that
 * asks the view model for more results.
 */
package com.melrilor.suntuk.ui.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melrilor.suntuk.ui.component.ItemLoading

internal fun LoadingItemContent(
    isLoading: State<Boolean>,
    viewModel: SearchViewModel
): @Composable LazyItemScope.() -> Unit = {
    ItemLoading(isLoading.value, LoadMoreAction(viewModel))
}
