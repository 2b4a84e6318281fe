/*
 * Draws the text of a state button for one CommunityUsersState. Joined and NotJoined show the
 * action a click takes ("Leave", "Join"), matching JoinLeaveAction. Loading, Owner and Moderator
 * show the state's own name, and for those states JoinLeaveAction does nothing. The RowScope
 * receiver is not used.
 */
package com.melrilor.suntuk.ui.community.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

internal class TopStateLabel(
    private val communityUsersState: CommunityUsersState,
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(
        outlinedButtonScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // With changed = 0x10 the mask gives 0, so it skips only if the composer allows skipping;
        // any other masked value forces the text to be emitted.
        if ((changed and 0x51 xor 0x10) != 0 || !composer.skipping) {
            // Each branch wraps its Text in its own replaceable group with a distinct key, so a
            // change of state swaps the whole group instead of reusing the previous label's slots.
            when (communityUsersState) {
                CommunityUsersState.Loading -> {
                    composer.startReplaceableGroup(22591865)
                    Text(
                        "Loading", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                        composer, 6, 0, 0xFFFE,
                    )
                    composer.endReplaceableGroup()
                }
                CommunityUsersState.Owner -> {
                    composer.startReplaceableGroup(22591953)
                    Text(
                        "Owner", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                        composer, 6, 0, 0xFFFE,
                    )
                    composer.endReplaceableGroup()
                }
                CommunityUsersState.Joined -> {
                    composer.startReplaceableGroup(22592040)
                    Text(
                        "Leave", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                        composer, 6, 0, 0xFFFE,
                    )
                    composer.endReplaceableGroup()
                }
                CommunityUsersState.NotJoined -> {
                    composer.startReplaceableGroup(22592130)
                    Text(
                        "Join", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                        composer, 6, 0, 0xFFFE,
                    )
                    composer.endReplaceableGroup()
                }
                CommunityUsersState.Moderator -> {
                    composer.startReplaceableGroup(22592219)
                    Text(
                        "Moderator", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                        composer, 6, 0, 0xFFFE,
                    )
                    composer.endReplaceableGroup()
                }
                else -> {
                    composer.startReplaceableGroup(22592277)
                    composer.endReplaceableGroup()
                }
            }
        } else {
            // When skipped, the label last drawn stays on screen.
            composer.skipToGroupEnd()
        }
    }
}
