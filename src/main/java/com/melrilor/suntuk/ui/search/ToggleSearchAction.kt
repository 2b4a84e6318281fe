/*
 * Flips the search-active flag, which switches the top bar between the title and the search field.
 */
package com.melrilor.suntuk.ui.search

import androidx.compose.runtime.MutableState

internal class ToggleSearchAction(private val isSearchActive: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isSearchActive.value = isSearchActive.value.not()
    }
}
