/*
 * Toggles the reply dialog for one comment when tapped.
 */
package com.melrilor.suntuk.ui.comment

import androidx.compose.runtime.State
import com.fenvinix.service.db.entitiy.CommentUI

internal class CommentToggleReplyAction(
    private val ui: CommentUI,
    private val viewModel: CommentViewModel,
    private val actionsState: State<ActionsState>
) : Function0<Unit> {
    override fun invoke() {
        // An open AddReplyDialog for the same comment id closes to Idle; any other state,
        // including one for another comment, opens it for this one.
        if (actionsState.value is ActionsState.AddReplyDialog &&
            (actionsState.value as ActionsState.AddReplyDialog).commentUI.id == ui.id
        ) {
            viewModel.setActionState(ActionsState.Idle)
        } else {
            viewModel.setActionState(ActionsState.AddReplyDialog(ui))
        }
    }
}
