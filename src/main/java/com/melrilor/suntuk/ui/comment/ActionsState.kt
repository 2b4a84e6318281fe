package com.melrilor.suntuk.ui.comment

sealed class ActionsState {
    object Idle : ActionsState()
}
