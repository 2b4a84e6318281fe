/*
 * Shows the text of the item being reported, falling back to empty text when content or text is
 * null.
 */
package com.melrilor.suntuk.ui.timeline

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ReportStukText(
    state: ActionsState.RequestReport,
) {
    Text(
        text = state.stuk.content?.text ?: "",
    )
}
