package com.melrilor.suntuk.ui.comment

import androidx.compose.material.Text
import androidx.compose.runtime.Composer

/**
 * Shows the reported reply's text in the report dialog body.
 */
internal class ReportReplyText(
    private val state: ActionsState.ReportReplyDialog,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Recompose unless the inputs are unchanged and the composer may skip.
        if ((changed and 11) != 2 || !composer.skipping) {
            Text(
                text = state.replyUI.content,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
