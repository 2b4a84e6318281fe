/*
 * Draws the comment list's loading footer as a Compose item lambda, skipping the group when
 * nothing changed and the composer allows.
 */
package com.melrilor.suntuk.ui.comment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.melrilor.suntuk.ui.component.ItemLoading

internal class LoadingBottomItem(
    private val loadingBottomState: State<Boolean>,
    private val viewModel: CommentViewModel
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, parent: Composer, changed: Int) {
        // Recompose unless the inputs are unchanged and the composer may skip
        if ((changed and 0x51) xor 0x10 != 0 || !parent.skipping) {
            // The flag is read from the State on each render, so the footer follows the latest
            // loading value.
            ItemLoading(loadingBottomState.value, LoadMoreAction(viewModel), parent, 0)
        } else {
            parent.skipToGroupEnd()
        }
    }
}
