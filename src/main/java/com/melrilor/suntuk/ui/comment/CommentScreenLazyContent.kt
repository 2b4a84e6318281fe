/*
 * Fills the comment screen's lazy list: a header block for the stuk when there is one, then one
 * row per comment, then a loading footer. Each callback is an action object bound to the view
 * model, the stuk or a passed lambda.
 */
package com.melrilor.suntuk.ui.comment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrilor.suntuk.MainViewModel
import com.melrilor.suntuk.ui.component.AdsComment
import com.melrilor.suntuk.ui.component.AdsNative
import com.melrilor.suntuk.ui.component.Comment
import com.melrilor.suntuk.ui.component.ItemLoading
import com.melrilor.suntuk.ui.component.ItemStukComment
import com.fenvinix.service.db.entitiy.CommentUI
import com.fenvinix.service.db.entitiy.StukUI
import timber.log.Timber

internal fun LazyListScope.commentContent(
    stuk: StukUI?,
    comments: List<CommentUI>,
    showAds: Boolean,
    loadingBottom: Boolean,
    actionsState: ActionsState,
    viewModel: CommentViewModel,
    mainViewModel: MainViewModel,
    onPreviewImage: (String) -> Unit,
    onChat: (String) -> Unit,
) {
    // The whole header, including the empty-list notice, is left out while stuk is null.
    stuk?.let { stuk ->
        item {
            ItemStukComment(
                stuk,
                ChatStukAction(onChat, stuk),
                LikeStukAction(viewModel, stuk),
                PreviewImageAction(onPreviewImage, stuk),
                PlayVoiceAction(mainViewModel, stuk),
            )
        }

        if (showAds) {
            item("ads_comments") { AdsComment() }
        }

        item("announcement") { AdsNative() }

        // Locked comments show a notice only to the owner. Null settings or a null flag count as
        // unlocked, so the empty notice can show instead.
        if (stuk.settings?.comment == false) {
            if (stuk.isMyStuk) {
                item { Notice("You lock the comments") }
            }
        } else if (comments.isEmpty()) {
            item { Notice("No comments yet") }
        }
    }

    // Each row is keyed by its comment id, so comment ids must be unique within the list.
    items(comments.size, CommentItemKey(CommentIdSelector, comments)) { index ->
        val item = comments[index]
        // The toggles read the state at tap time, so a tap on the open reply closes it.
        val state = rememberUpdatedState(actionsState)
        Timber.d("Load comment ${item.id}")
        Comment(
            item,
            CommentToggleReplyAction(item, viewModel, state),
            ReplyMentionToggleAction(item, viewModel, state),
            LoadReplyAction(viewModel, item),
            LikeCommentAction(viewModel, item),
            LikeReplyAction(viewModel),
            CommentDialogAction(viewModel, item),
            ReplyDialogAction(viewModel),
        )
    }

    // The footer is added only when some comment exists; it calls loadMore through LoadMoreAction.
    if (comments.isNotEmpty()) {
        item { ItemLoading(loadingBottom, LoadMoreAction(viewModel)) }
    }
}

/**
 * Centered, full-width message used for the locked and empty notices.
 */
@androidx.compose.runtime.Composable
private fun Notice(text: String) =
    Text(text, Modifier.fillMaxWidth().padding(16.dp), textAlign = TextAlign.Center)
