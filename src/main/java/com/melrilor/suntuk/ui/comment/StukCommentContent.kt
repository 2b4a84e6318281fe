/*
 * Draws the stuk header as a Compose item lambda. When it renders, it wraps the stuk with each
 * callback into a fresh action object and passes them with the stuk to ItemStukComment. When the
 * flags show no change and the composer may skip, it skips the group instead.
 */
package com.melrilor.suntuk.ui.comment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.melrilor.suntuk.MainViewModel
import com.melrilor.suntuk.ui.component.ItemStukComment
import com.fenvinix.service.db.entitiy.StukUI

internal class StukCommentContent(
    private val ui: StukUI,
    private val onChat: (String) -> Unit,
    private val viewModel: CommentViewModel,
    private val onPreviewImage: (String) -> Unit,
    private val mainViewModel: MainViewModel
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, parent: Composer, changed: Int) {
        // Recompose unless the inputs are unchanged and the composer may skip
        if ((changed and 0x51) xor 0x10 != 0 || !parent.skipping) {
            // Four action objects pair the stuk with onChat, the view model, onPreviewImage and
            // mainViewModel, in that order.
            val chatAction = StukChatAction(onChat, ui)
            val likeAction = StukLikeAction(viewModel, ui)
            val previewAction = StukPreviewAction(onPreviewImage, ui)
            val mainAction = StukMainAction(mainViewModel, ui)
            ItemStukComment(
                ui,
                chatAction,
                likeAction,
                previewAction,
                mainAction,
                parent,
                8
            )
        } else {
            parent.skipToGroupEnd()
        }
    }
}
