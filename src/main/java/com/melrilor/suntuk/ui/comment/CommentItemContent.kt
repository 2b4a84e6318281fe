/*
 * Draws one row of a lazy comment list as a Compose item lambda. It completes the change flags for
 * scope and index, and skips the group when nothing changed and the composer allows it. Otherwise
 * it hands the comment at that index to Comment with seven action objects. These are bound to the
 * view model, the comment and, for the two toggles, the shared action state.
 */
package com.melrilor.suntuk.ui.comment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.melrilor.suntuk.ui.component.Comment
import com.fenvinix.service.db.entitiy.CommentUI
import uj.a_2

internal class CommentItemContent(
    private val items: List<CommentUI>,
    private val viewModel: CommentViewModel,
    private val actionsState: State<ActionsState>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        parent: Composer,
        changed: Int
    ) {
        // The caller left the scope bits at zero, so the composer is asked whether the scope
        // changed.
        var actualChanged =
            if ((changed and 0xE) == 0) changed or if (parent.changed(scope)) 0x4 else 0x2 else changed
        if ((changed and 0x70) == 0) {
            actualChanged = actualChanged or if (parent.changed(index)) 0x20 else 0x10
        }

        // Skip when neither the scope nor the index changed
        if ((actualChanged and 0x2DB) xor 0x92 == 0 && parent.skipping) {
            parent.skipToGroupEnd()
        } else {
            // The index must lie within items; an out-of-range index throws.
            val item = items[index]
            a_2.a.d("Load comment ${item.id}")
            Comment(
                item,
                CommentToggleReplyAction(item, viewModel, actionsState),
                ReplyMentionToggleAction(item, viewModel, actionsState),
                LoadReplyAction(viewModel, item),
                LikeCommentAction(viewModel, item),
                LikeReplyAction(viewModel),
                CommentDialogAction(viewModel, item),
                ReplyDialogAction(viewModel),
                parent,
                8
            )
        }
    }
}
