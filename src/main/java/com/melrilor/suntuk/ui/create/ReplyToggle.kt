/*
 * Handler for checked changes that stores each new value in replyState, in the same way
 * CommentToggle does for comments.
 */
package com.melrilor.suntuk.ui.create

import androidx.compose.runtime.MutableState

class ReplyToggle(
    private val replyState: MutableState<Boolean>
) : Function1<Boolean, kotlin.Unit> {

    override fun invoke(onCheckedChanges: Boolean) {
        replyState.value = onCheckedChanges
    }
}
