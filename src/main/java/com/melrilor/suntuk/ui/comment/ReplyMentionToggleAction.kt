/*
 * Toggles the mention-reply dialog for a tapped reply, checking the shared state at tap time.
 */
package com.melrilor.suntuk.ui.comment

import androidx.compose.runtime.State
import com.fenvinix.service.db.entitiy.CommentUI
import com.fenvinix.service.db.entitiy.ReplyUI

internal class ReplyMentionToggleAction(
    private val ui: CommentUI,
    private val viewModel: CommentViewModel,
    private val actionsState: State<ActionsState>
) : Function1<ReplyUI, Unit> {
    override fun invoke(replyUI: ReplyUI) {
        // Matching is by reply id only: an open dialog for the same id goes to Idle, and anything
        // else opens it for this reply.
        if (actionsState.value is ActionsState.AddReplyMentionDialog &&
            (actionsState.value as ActionsState.AddReplyMentionDialog).replyUI.id == replyUI.id
        ) {
            viewModel.setActionState(ActionsState.Idle)
        } else {
            viewModel.setActionState(ActionsState.AddReplyMentionDialog(replyUI))
        }
    }
}
