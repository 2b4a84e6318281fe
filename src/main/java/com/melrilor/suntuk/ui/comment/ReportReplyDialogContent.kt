/*
 * Confirm button for the reply report dialog: clicking it runs ReportReplyConfirm, which clears
 * the action state and reports the reply.
 */
package com.melrilor.suntuk.ui.comment

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer

internal class ReportReplyDialogContent(
    private val viewModel: CommentViewModel,
    private val state: ActionsState.ReportReplyDialog,
) : (Composer, Int) -> Unit {
    /**
     * The mask 11 keeps bits 0, 1 and 3 of changed. For example, changed = 2 with a skipping
     * composer skips the button, while changed = 3 gives 3 and draws it.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Recompose unless the inputs are unchanged and the composer may skip.
        if ((changed and 11) != 2 || !composer.skipping) {
            TextButton(
                onClick = ReportReplyConfirm(viewModel, state),
                content = reportReplyConfirmLabel,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
