/*
 * Builds the search top bar row: a back button, then either a title or a one-line search field,
 * then a toggle button. isSearchActive picks the middle part and the toggle's icon.
 * ToggleSearchAction flips that flag, so the row recomposes between title and field. Typed text
 * goes to the view model, and the field shows textSearch, so the value it displays comes back
 * through that state.
 */
package com.melrilor.suntuk.ui.search

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction

internal fun SearchTopBarContent(
    isSearchActive: MutableState<Boolean>,
    backDispatcher: OnBackPressedDispatcher,
    textSearch: State<String>,
    viewModel: SearchViewModel
): @Composable RowScope.() -> Unit = {
    IconButton(
        onClick = BackPressAction(backDispatcher),
        content = `ComposableSingletons$SearchScreenKt`.`lambda-1`
    )
    if (!isSearchActive.value) {
        Text(text = "Search")
        // The spacer takes the spare width, which keeps the toggle button at the end of the row.
        Spacer(Modifier.weight(1.0f))
    } else {
        // The weight lets the field fill the width between the two buttons.
        BasicTextField(
            value = textSearch.value,
            onValueChange = SearchTextChange(viewModel),
            modifier = Modifier.weight(1.0f),
            textStyle = TextStyle.Default.copy(color = LocalContentColor.current),
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
            maxLines = 1
        )
    }
    IconButton(
        onClick = remember(isSearchActive) { ToggleSearchAction(isSearchActive) },
        content = SearchIconContent(isSearchActive)
    )
}
