/*
 * Renders one timeline row by index for a lazy list. It looks up the item, then hands ItemStuk
 * five no-argument actions, each tying one callback to that item. The row's handlers therefore
 * need no index or lookup of their own.
 */
package com.melrilor.suntuk.ui.timeline

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melrilor.suntuk.ui.component.ItemStuk
import com.fenvinix.service.db.entitiy.StukUI

class IndexedItemContent(
    private val items: List<StukUI>,
    private val onComment: (StukUI) -> Unit,
    private val onLike: (StukUI) -> Unit,
    private val onOption: (StukUI) -> Unit,
    private val onImage: (StukUI) -> Unit,
    private val onVoice: (StukUI) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Throws if index is outside items, so the lazy list's item count must match this list's
        // size.
        val item = items[index]
        // New action wrappers are built on each call, each capturing this item and the matching
        // callback.
        ItemStuk(
            stuk = item,
            onComment = CommentAction(onComment, item),
            onLike = LikeAction(onLike, item),
            onOptions = OptionAction(onOption, item),
            onImage = ImageAction(onImage, item),
            onPlayVoice = VoiceAction(onVoice, item),
        )
    }
}
