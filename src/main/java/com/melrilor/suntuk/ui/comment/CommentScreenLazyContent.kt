package com.melrilor.suntuk.ui.comment

import androidx.activity.i_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.melrilor.suntuk.MainViewModel
import com.fenvinix.service.db.entitiy.CommentUI
import com.fenvinix.service.db.entitiy.StukUI

internal class CommentScreenLazyContent(
    private val stukState: State<StukUI?>,
    private val onChat: (String) -> Unit,
    private val viewModel: CommentViewModel,
    private val onPreviewImage: (String) -> Unit,
    private val mainViewModel: MainViewModel,
    private val showAdsState: MutableState<Boolean>,
    private val commentsState: State<List<CommentUI>>,
    private val actionsState: State<ActionsState>,
    private val loadingBottomState: State<Boolean>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // Header, ad, announcement and notice items appear only once the stuk has loaded; comments
        // render regardless.
        stukState.value?.let { stuk ->
            lazyColumn.item(
                content = i_2.r(
                    -985534903,
                    true,
                    StukCommentContent(stuk, onChat, viewModel, onPreviewImage, mainViewModel)
                )
            )

            if (showAdsState.value) {
                lazyColumn.item(
                    "ads_comments",
                    `ComposableSingletons$CommentScreenKt`.`lambda-8`
                )
            }

            lazyColumn.item(
                "announcement",
                `ComposableSingletons$CommentScreenKt`.`lambda-9`
            )

            // Comments switched off shows a notice only to the owner; a null settings counts as
            // enabled and falls through to the empty check.
            if (stuk.settings?.comment == false) {
                if (stuk.isMyStuk) {
                    lazyColumn.item(content = `ComposableSingletons$CommentScreenKt`.`lambda-10`)
                }
            } else if (commentsState.value.isEmpty()) {
                lazyColumn.item(content = `ComposableSingletons$CommentScreenKt`.`lambda-11`)
            }
        }

        val comments = commentsState.value
        // Uses one snapshot of the list for count, keys and content so they stay consistent within
        // this pass.
        lazyColumn.items(
            comments.size,
            CommentItemKey(CommentIdSelector, comments),
            i_2.r(
                -985537722,
                true,
                CommentItemContent(comments, viewModel, actionsState)
            )
        )

        // The loading footer is added only below a non-empty list, so an empty screen never
        // triggers loadMore.
        if (commentsState.value.isNotEmpty()) {
            lazyColumn.item(
                content = i_2.r(
                    -985545270,
                    true,
                    LoadingBottomItem(loadingBottomState, viewModel)
                )
            )
        }
    }
}
