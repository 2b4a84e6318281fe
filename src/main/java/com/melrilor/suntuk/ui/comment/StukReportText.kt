/*
 * Shows the text of the stuk being reported in the dialog.
 */
package com.melrilor.suntuk.ui.comment

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class StukReportText(
    private val state: ActionsState.StukReportDialog,
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // If the content or its text is null, an empty string is shown.
        Text(
            text = state.stukUI.content?.text.orEmpty(),
        )
    }
}
