/*
 * Content of the reply dialog's dismiss button: a text button with reportReplyDismissLabel that
 * sets the state to Idle through CloseReplyDialog.
 */
package com.melrilor.suntuk.ui.comment

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer

internal class CloseReplyDialogContent(
    private val viewModel: CommentViewModel,
) : (Composer, Int) -> Unit {
    /**
     * The check reads bits 0, 1 and 3 of changed: with changed = 2 and a skipping composer the
     * button is skipped, while changed = 3 gives 3, so it is drawn again.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Recompose unless the inputs are unchanged and the composer may skip.
        if ((changed and 11) != 2 || !composer.skipping) {
            TextButton(
                onClick = CloseReplyDialog(viewModel),
                content = reportReplyDismissLabel,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
