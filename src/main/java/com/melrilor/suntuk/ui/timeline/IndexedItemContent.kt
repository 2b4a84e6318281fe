package com.melrilor.suntuk.ui.timeline

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.melrilor.suntuk.ui.component.ItemStuk
import com.fenvinix.service.db.entitiy.StukUI

/**
 * Row content for each item; one wrapper per callback is built for every item on each composition.
 */
class IndexedItemContent(
    private val items: List<StukUI>,
    private val onComment: (StukUI) -> Unit,
    private val onLike: (StukUI) -> Unit,
    private val onOption: (StukUI) -> Unit,
    private val onImage: (StukUI) -> Unit,
    private val onVoice: (StukUI) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Index comes from the lazy list, so it must stay within the current items list.
        val item = items[index]
        ItemStuk(
            ui = item,
            onComment = CommentAction(onComment, item),
            onLike = LikeAction(onLike, item),
            onOption = OptionAction(onOption, item),
            onImage = ImageAction(onImage, item),
            onVoice = VoiceAction(onVoice, item),
            composer,
            8
        )
    }
}
