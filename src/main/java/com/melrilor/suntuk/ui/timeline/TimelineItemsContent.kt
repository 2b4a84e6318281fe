/*
 * Lays out the home timeline page: an ad slot, a progress bar while the timeline loads, then the
 * list drawn by Content with click handlers bound to the two view models. Page 0 gets this layout
 * and page 1 only a placeholder text. The State values are read inside this function, so a change
 * to any of them recomposes it.
 */
package com.melrilor.suntuk.ui.timeline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.melrilor.suntuk.MainViewModel
import com.melrilor.suntuk.ui.component.AdsTimeline
import com.fenvinix.service.db.entitiy.StukUI

@Composable
internal fun TimelineItems(
    page: Int,
    lazyListState: LazyListState,
    currentOnComment: State<(StukUI) -> Unit>,
    onPreviewImage: (String) -> Unit,
    timelineLoading: State<Boolean>,
    timeline: State<List<StukUI>>,
    loadingHome: State<Boolean>,
    viewModel: TimelineViewModel,
    actions: State<ActionsState>,
    mainViewModel: MainViewModel,
) {
    // A page other than 0 or 1 matches no branch and draws nothing.
    when (page) {
        0 -> {
            Column(modifier = Modifier.fillMaxSize()) {
                // The fixed key ties the ad composable's state to this key rather than to its call
                // position.
                key("ads_timeline") {
                    AdsTimeline()
                }
                if (timelineLoading.value) {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                }
                // Only the comment and preview handlers are remembered, keyed on their inputs, so
                // they are rebuilt only when a different object is passed; every other handler is
                // new on each recomposition.
                Content(
                    lazyListState,
                    timeline.value,
                    loadingHome.value,
                    LoadHomeMoreAction(viewModel),
                    remember(currentOnComment) { CurrentCommentClick(currentOnComment) },
                    LikeClick(viewModel),
                    OptionClick(viewModel, actions),
                    PlayVoiceClick(mainViewModel),
                    remember(onPreviewImage) { PreviewImageClick(onPreviewImage) },
                )
            }
        }
        // Only the timeline page is expected to be shown here.
        1 -> Text(text = "How you can come here?")
    }
}
