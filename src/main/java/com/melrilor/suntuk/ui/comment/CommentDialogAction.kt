/*
 * Opens the comment dialog for the captured comment by setting the view model's action state.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.CommentUI

internal class CommentDialogAction(
    private val viewModel: CommentViewModel,
    private val ui: CommentUI
) : Function0<Unit> {
    override fun invoke() {
        viewModel.setActionState(ActionsState.CommentDialog(ui))
    }
}
