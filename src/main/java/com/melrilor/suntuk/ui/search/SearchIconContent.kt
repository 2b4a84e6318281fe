/*
 * Gives the icon for the search toggle button; it reads isSearchActive as it composes, so the icon
 * flips when that state changes.
 */
package com.melrilor.suntuk.ui.search

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material.icons.filled.Close

internal fun SearchIconContent(isSearchActive: MutableState<Boolean>): @Composable () -> Unit = {
    if (isSearchActive.value) {
        Icon(imageVector = Icons.Default.Close, contentDescription = "Cancel search")
    } else {
        Icon(imageVector = Icons.Default.Search, contentDescription = "Search stuk")
    }
}
