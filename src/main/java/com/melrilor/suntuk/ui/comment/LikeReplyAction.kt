/*
 * Receives the tapped reply and passes its id to the view model's likeReply call.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.ReplyUI

internal class LikeReplyAction(
    private val viewModel: CommentViewModel
) : Function1<ReplyUI, Unit> {
    override fun invoke(replyUI: ReplyUI) {
        viewModel.likeReply(replyUI.id)
    }
}
