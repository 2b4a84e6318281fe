/*
 * Notification-screen action state; Idle is its only case.
 */
package com.melrilor.suntuk.ui.notifications

sealed class ActionsState {
    object Idle : ActionsState()
}
