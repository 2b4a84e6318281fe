/*
 * Sends a text reply from the AddReplyMentionDialog state with the same steps as AddReplyAction:
 * submit, clear the input, return to Idle, then log create_reply.
 */
package com.melrilor.suntuk.ui.comment

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

internal class AddReplyMentionAction(
  private val state: ActionsState.AddReplyMentionDialog,
  private val viewModel: CommentViewModel,
  private val context: Context,
  private val anonymousState: MutableState<Boolean>,
  private val contentInputState: MutableState<String>
) : () -> Unit {
  override fun invoke() {
    // The first argument comes from replyUI.comment, where AddReplyAction uses commentUI.id.
    viewModel.addReply(
      state.replyUI.comment,
      anonymousState.value,
      contentInputState.value,
      null
    )
    contentInputState.value = ""
    viewModel.setActionState(ActionsState.Idle)
    FirebaseAnalytics.getInstance(context).logEvent(
      "create_reply",
      bundleOf("type" to "text")
    )
  }
}
