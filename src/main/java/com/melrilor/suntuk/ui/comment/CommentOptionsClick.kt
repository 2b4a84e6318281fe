/*
 * Passes a picked comment menu item to onClickOptionsComment, with the comment and the item's
 * title.
 */
package com.melrilor.suntuk.ui.comment

import com.melrilor.suntuk.ui.component.TimelineMenu
import com.melrilor.suntuk.ui.component.onClickOptionsComment

internal class CommentOptionsClick(
    private val state: ActionsState.CommentDialog,
    private val viewModel: CommentViewModel,
) : (TimelineMenu) -> Unit {
    override fun invoke(menu: TimelineMenu) {
        // Each click builds new handlers, all bound to the same dialog state and view model. The
        // first handler passed does nothing.
        onClickOptionsComment(
            state.commentUI,
            menu.title,
            OptionsNoOpAction,
            DeleteCommentClick(state, viewModel),
            ReportCommentClick(state, viewModel),
            BlockUserClick(state, viewModel),
        )
    }
}
