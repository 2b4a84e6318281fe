/*
 * Values that pick TopStateLabel's text and whether JoinLeaveAction acts.
 */
package com.melrilor.suntuk.ui.community.details

enum class CommunityUsersState {
    Loading,
    Owner,
    Joined,
    NotJoined,
    Moderator,
}
