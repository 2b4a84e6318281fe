/*
 * Handles a chosen reply menu entry by passing the reply, the entry's title and new delete, report
 * and block actions to onClickOptionsReply, with a no-op text handler.
 */
package com.melrilor.suntuk.ui.comment

import com.melrilor.suntuk.ui.component.TimelineMenu
import com.melrilor.suntuk.ui.component.onClickOptionsReply

internal class ReplyOptionsListener(
  private val state: ActionsState.ReplyDialog,
  private val viewModel: CommentViewModel
) : (TimelineMenu) -> Unit {
  override fun invoke(menu: TimelineMenu) {
    onClickOptionsReply(
      state.replyUI,
      menu.title,
      NoOpTextListener,
      DeleteReplyAction(state, viewModel),
      ReportReplyAction(state, viewModel),
      BlockUserAction(state, viewModel)
    )
  }
}
