/*
 * Confirm button for the comment report dialog: clicking it runs ReportCommentConfirm, which
 * clears the action state and reports the comment.
 */
package com.melrilor.suntuk.ui.comment

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer

internal class ReportCommentDialogContent(
    private val viewModel: CommentViewModel,
    private val state: ActionsState.ReportCommentDialog,
) : (Composer, Int) -> Unit {
    /**
     * The mask 11 keeps bits 0, 1 and 3 of changed. For example, changed = 2 with a skipping
     * composer skips the button, while changed = 3 gives 3 and draws it.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Recompose unless the inputs are unchanged and the composer may skip.
        if ((changed and 11) != 2 || !composer.skipping) {
            TextButton(
                onClick = ReportCommentConfirm(viewModel, state),
                content = reportCommentConfirmLabel,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
