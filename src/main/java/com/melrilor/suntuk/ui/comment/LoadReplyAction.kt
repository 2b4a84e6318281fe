/*
 * Requests replies for the captured comment by passing its id to the view model.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.CommentUI

internal class LoadReplyAction(
    private val viewModel: CommentViewModel,
    private val ui: CommentUI
) : Function0<Unit> {
    override fun invoke() {
        viewModel.loadReply(ui.id)
    }
}
