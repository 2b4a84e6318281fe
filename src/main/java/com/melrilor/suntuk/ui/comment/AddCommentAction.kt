/*
 * Submits a new text comment using the current anonymous flag and typed content, clears the input,
 * then logs a create_comment analytics event tagged with type text.
 */
package com.melrilor.suntuk.ui.comment

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

internal class AddCommentAction(
  private val viewModel: CommentViewModel,
  private val context: Context,
  private val anonymousState: MutableState<Boolean>,
  private val contentInputState: MutableState<String>
) : () -> Unit {
  override fun invoke() {
    viewModel.addComment(
      anonymousState.value,
      contentInputState.value,
      null
    )
    // This runs after addComment has read the content, so the submitted text is sent before the
    // field is emptied.
    contentInputState.value = ""
    FirebaseAnalytics.getInstance(context).logEvent(
      "create_comment",
      bundleOf("type" to "text")
    )
  }
}
