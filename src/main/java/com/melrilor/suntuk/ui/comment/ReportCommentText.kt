package com.melrilor.suntuk.ui.comment

import androidx.compose.material.Text
import androidx.compose.runtime.Composer

/**
 * Shows the reported comment's text in the report dialog body.
 */
internal class ReportCommentText(
    private val state: ActionsState.ReportCommentDialog,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Recompose unless the inputs are unchanged and the composer may skip.
        if ((changed and 11) != 2 || !composer.skipping) {
            Text(
                text = state.commentUI.content,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
