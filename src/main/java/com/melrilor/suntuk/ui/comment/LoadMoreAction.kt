/*
 * Asks the view model to load more comments when invoked.
 */
package com.melrilor.suntuk.ui.comment

internal class LoadMoreAction(private val viewModel: CommentViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.loadMore()
    }
}
