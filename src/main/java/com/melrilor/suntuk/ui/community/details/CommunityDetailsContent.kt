/*
 * Lays out the community details screen as a padded Column with a header (Top) above a timeline
 * (Body). Each run reads the current values of the community, membership, loading and timeline
 * State holders and passes those snapshots down. Two pieces of state are shared with the action
 * classes: isExpanded is flipped by the remembered ToggleExpandedAction, and currentJoined is read
 * again by JoinLeaveAction only when clicked. JoinLeaveAction and LoadMoreAction are built anew on
 * every run.
 */
package com.melrilor.suntuk.ui.community.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.fenvinix.service.db.entitiy.Community
import com.fenvinix.service.db.entitiy.StukUI

internal class CommunityDetailsContent(
    private val paddingValues: PaddingValues,
    private val lazyListState: LazyListState,
    private val isExpanded: MutableState<Boolean>,
    private val onComment: (StukUI) -> Unit,
    private val dirty: Int,
    private val community: State<Community>,
    private val currentJoined: State<CommunityUsersState>,
    private val loading: State<Boolean>,
    private val viewModel: CommunityDetailsViewModel,
    private val timeline: State<List<StukUI>>,
    private val timelineLoading: State<Boolean>,
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the masked flags match and the composer allows skipping; e.g.
        // changed = 2 gives (2 and 0xb) xor 2 = 0, so it skips only if composer.skipping is true.
        if ((changed and 0xb xor 2) != 0 || !composer.skipping) {
            val modifier = Modifier.padding(paddingValues)
            val lazyState = lazyListState
            val expanded = isExpanded
            val onCommentAction = onComment
            val dirtyFlags = dirty
            Column(modifier) {
                // A null community read falls back to a default-constructed Community, so Top
                // always gets a value.
                val communityValue = readCommunity(community) ?: Community()
                val joinedState = readJoinedState(currentJoined)
                val loadingValue = readLoading(loading)
                val isFirstPosition = lazyState.e() == 0
                val expandedValue = readExpanded(expanded)
                // Toggle action is remembered per expanded-state holder
                composer.startReplaceableGroup(-3686930)
                val expandedChanged = composer.changed(expanded)
                var onExpanded = composer.rememberedValue()
                // The toggle is rebuilt only when a different MutableState instance arrives or
                // nothing is cached yet (Composer.Empty), so Top gets the same callback across
                // recompositions.
                if (expandedChanged || onExpanded == Composer.Empty) {
                    onExpanded = ToggleExpandedAction(expanded)
                    composer.updateRememberedValue(onExpanded)
                }
                composer.endReplaceableGroup()
                Top(
                    communityValue,
                    joinedState,
                    loadingValue,
                    isFirstPosition,
                    expandedValue,
                    onExpanded as () -> Unit,
                    JoinLeaveAction(viewModel, currentJoined),
                    composer,
                    8,
                )
                // The last argument ORs a fixed base with dirty shifted left three places and
                // masked; e.g. dirty = 4096 gives 32768, and 196616 or 32768 = 229384.
                Body(
                    readTimeline(timeline),
                    readTimelineLoading(timelineLoading),
                    lazyState,
                    LoadMoreAction(viewModel),
                    onCommentAction,
                    NoopCommentClick,
                    composer,
                    196616 or ((dirtyFlags shl 3) and 57344),
                )
            }
        } else {
            // When skipped, the Column and its children keep what they last drew.
            composer.skipToGroupEnd()
        }
    }
}
