/*
 * Builds a list item with a heading and one text button per suggestion; tapping a button runs a
 * search for that suggestion.
 */
package com.melrilor.suntuk.ui.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun SuggestionItemsContent(
    suggestion: List<String>,
    viewModel: SearchViewModel
): @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        Text(text = "Suggestion search:")
        // An empty list leaves only the heading, and the buttons follow the list's order.
        for (s in suggestion) {
            // Each button gets its own handler bound to its text.
            TextButton(
                onClick = SuggestionSearchAction(viewModel, s),
                content = SuggestionTextContent(s)
            )
        }
    }
}
