/*
 * Click handler that reads membership when clicked, not when built. Joined calls leave, NotJoined
 * calls joined, and Loading, Owner or Moderator do nothing.
 */
package com.melrilor.suntuk.ui.community.details

import androidx.compose.runtime.State

internal class JoinLeaveAction(
    private val viewModel: CommunityDetailsViewModel,
    private val currentJoined: State<CommunityUsersState>,
) : () -> Unit {
    override fun invoke() {
        when {
            currentJoined.value == CommunityUsersState.Joined -> viewModel.leave()
            currentJoined.value == CommunityUsersState.NotJoined -> viewModel.joined()
        }
    }
}
