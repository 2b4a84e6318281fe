/*
 * Submits a text reply to the comment held in the AddReplyDialog state. It then clears the input,
 * returns the action state to Idle and logs a create_reply event.
 */
package com.melrilor.suntuk.ui.comment

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

internal class AddReplyAction(
  private val state: ActionsState.AddReplyDialog,
  private val viewModel: CommentViewModel,
  private val context: Context,
  private val anonymousState: MutableState<Boolean>,
  private val contentInputState: MutableState<String>
) : () -> Unit {
  override fun invoke() {
    viewModel.addReply(
      state.commentUI.id,
      anonymousState.value,
      contentInputState.value,
      null
    )
    // This must come after addReply, which reads contentInputState first. Clearing it earlier
    // would send an empty reply.
    contentInputState.value = ""
    viewModel.setActionState(ActionsState.Idle)
    FirebaseAnalytics.getInstance(context).logEvent(
      "create_reply",
      bundleOf("type" to "text")
    )
  }
}
