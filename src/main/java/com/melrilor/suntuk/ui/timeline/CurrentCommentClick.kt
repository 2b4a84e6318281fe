/*
 * Forwards an item to whichever comment callback the State holds when invoked, so callers keeping
 * this instance still reach the latest callback.
 */
package com.melrilor.suntuk.ui.timeline

import androidx.compose.runtime.State
import com.fenvinix.service.db.entitiy.StukUI

internal class CurrentCommentClick(private val currentOnComment: State<((StukUI) -> Unit)>) :
    (StukUI) -> Unit {
    override fun invoke(item: StukUI) = currentOnComment.value.invoke(item)
}
