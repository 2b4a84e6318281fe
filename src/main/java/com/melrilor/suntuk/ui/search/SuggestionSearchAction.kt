/*
 * Click handler that runs a view model search for one suggestion.
 */
package com.melrilor.suntuk.ui.search

internal class SuggestionSearchAction(private val viewModel: SearchViewModel, private val it: String) :
    () -> Unit {
    override fun invoke() {
        viewModel.search(it)
    }
}
