/*
 * Profile action states: Idle or OnEdit.
 */
package com.melrilor.suntuk.ui.profile

sealed class ActionsState {
    object Idle : ActionsState()
    object OnEdit : ActionsState()
}
