/*
 * Provides Compose helpers for lazy lists. One reports scroll direction by comparing the first
 * visible item with the last position it saw. The other creates a list state that is restored
 * after saved-state recreation.
 */
package com.melrilor.suntuk.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

@Composable
fun LazyListState.isScrollingUp(): Boolean {
    // Remembered per state instance, so a new LazyListState starts tracking from its own position.
    var previousIndex by remember(this) { mutableStateOf(firstVisibleItemIndex) }
    var previousScrollOffset by remember(this) { mutableStateOf(firstVisibleItemScrollOffset) }
    val scrollingUp =
        remember(this) {
            derivedStateOf {
                if (previousIndex != firstVisibleItemIndex) {
                    previousIndex > firstVisibleItemIndex
                } else {
                    // At the same item, an unchanged offset counts as up, so a list at rest
                    // reports true. For example, index 3 to 2 is up, and offset 40 to 60 at one
                    // index is down.
                    previousScrollOffset >= firstVisibleItemScrollOffset
                }.also {
                    previousIndex = firstVisibleItemIndex
                    previousScrollOffset = firstVisibleItemScrollOffset
                }
            }
        }
    return scrollingUp.value
}

@Composable
fun rememberLazyListState(
    initialFirstVisibleItemIndex: Int = 0,
    initialFirstVisibleItemScrollOffset: Int = 0,
    key: String? = null,
) = rememberSaveable(
    key = key,
    saver = LazyListState.Saver
) {
    LazyListState(
        initialFirstVisibleItemIndex,
        initialFirstVisibleItemScrollOffset
    )
}
