/*
 * Sends each edit of the search text to the view model's search.
 */
package com.melrilor.suntuk.ui.search

internal class SearchTextChange(private val viewModel: SearchViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.search(it)
    }
}
