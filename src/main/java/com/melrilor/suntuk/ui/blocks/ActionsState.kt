/*
 * UI states for the blocks screen: idle, or the unblock confirmation dialog.
 */
package com.melrilor.suntuk.ui.blocks

sealed class ActionsState {
    object Idle : ActionsState()
    class UnblockDialog(val targetID: String, val title: String) : ActionsState()
}
