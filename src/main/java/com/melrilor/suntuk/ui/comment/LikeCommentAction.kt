/*
 * Asks the view model to like the captured comment, identified by its id.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.CommentUI

internal class LikeCommentAction(
    private val viewModel: CommentViewModel,
    private val ui: CommentUI
) : Function0<Unit> {
    override fun invoke() {
        viewModel.likeComment(ui.id)
    }
}
