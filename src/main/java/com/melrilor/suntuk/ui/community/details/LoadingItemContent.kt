/*
 * Composes the loading row at the list's end, passing loadingBottom and onLoadMore to ItemLoading.
 */
package com.melrilor.suntuk.ui.community.details

import com.melrilor.suntuk.ui.component.ItemLoading

import m0.Composer

import y.LazyItemScope

class LoadingItemContent(
    private val loadingBottom: Boolean,
    private val onLoadMore: () -> Unit,
    private val dirty: Int
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) xor 0x10 != 0 || !composer.skipping) {
            // Captured dirty bits are moved into ItemLoading's flag slots; for example, dirty 0x10
            // gives (0) or (0x2) = 2.
            ItemLoading(loadingBottom, onLoadMore, composer, (dirty shr 6 and 0x70) or (dirty shr 3 and 0xe))
        } else {
            composer.skipToGroupEnd()
        }
    }
}
