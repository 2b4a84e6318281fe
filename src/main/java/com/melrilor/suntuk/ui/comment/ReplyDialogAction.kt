/*
 * Opens the reply dialog for the tapped reply by setting the view model's action state.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.ReplyUI

internal class ReplyDialogAction(
    private val viewModel: CommentViewModel
) : Function1<ReplyUI, Unit> {
    override fun invoke(replyUI: ReplyUI) {
        viewModel.setActionState(ActionsState.ReplyDialog(replyUI))
    }
}
