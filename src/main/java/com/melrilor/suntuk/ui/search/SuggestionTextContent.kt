/*
 * Button content that shows the suggestion text as a plain label.
 */
package com.melrilor.suntuk.ui.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal fun SuggestionTextContent(it: String): @Composable RowScope.() -> Unit = {
    Text(text = it)
}
