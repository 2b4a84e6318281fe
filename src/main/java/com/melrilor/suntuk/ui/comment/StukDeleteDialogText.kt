/*
 * Passes the text of the stuk being deleted to d6_2.b for the delete dialog, using the same skip
 * check as the other dialog content classes.
 */
package com.melrilor.suntuk.ui.comment

import androidx.compose.runtime.Composer
import g0.d6_2

internal class StukDeleteDialogText(
  private val state: ActionsState.StukDeleteDialog
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    if (changed and 0xb xor 2 == 0 && composer.skipping) composer.skipToGroupEnd() else {
      // If the content or its text is null, an empty string is passed instead.
      d6_2.b(
        state.stukUI.content?.text.orEmpty(),
        null,
        0L,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        null,
        null,
        composer,
        0,
        0,
        65534
      )
    }
  }
}
