/*
 * Callback that forwards each call to viewModel.loadMoreTimeline, with no arguments.
 */
package com.melrilor.suntuk.ui.community.details

internal class LoadMoreAction(
    private val viewModel: CommunityDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadMoreTimeline()
    }
}
