/*
 * Message-screen action state; Idle is its only case.
 */
package com.melrilor.suntuk.ui.message

sealed class ActionsState {
    object Idle : ActionsState()
}
