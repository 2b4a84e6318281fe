package com.melrilor.suntuk.ui.comment

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer

/**
 * Confirm button for the stuk report dialog; pressing it reports the stuk.
 */
internal class StukReportDialogContent(
    private val viewModel: CommentViewModel,
    private val state: ActionsState.StukReportDialog,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Recompose unless the inputs are unchanged and the composer may skip.
        if ((changed and 11) != 2 || !composer.skipping) {
            TextButton(
                onClick = StukReportConfirm(viewModel, state),
                content = stukReportConfirmLabel,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
