/*
 * Handler for checked changes that writes each new value straight into commentState, so readers of
 * that state see it.
 */
package com.melrilor.suntuk.ui.create

import androidx.compose.runtime.MutableState

class CommentToggle(
    private val commentState: MutableState<Boolean>
) : Function1<Boolean, kotlin.Unit> {

    override fun invoke(onCheckedChanges: Boolean) {
        commentState.value = onCheckedChanges
    }
}
