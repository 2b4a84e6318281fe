/*
 * Content for the stuk dialog's dismiss path. Unless recomposition is skipped, it calls a0_2.c
 * with ClearActionState8, which sets the action state to Idle, and the shared lambda-13.
 */
package com.melrilor.suntuk.ui.comment

import androidx.compose.runtime.Composer
import g0.a0_2

internal class StukDismissDialogContent(
  private val viewModel: CommentViewModel
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    if (changed and 0xb xor 2 == 0 && composer.skipping) composer.skipToGroupEnd() else {
      a0_2.c(
        ClearActionState8(viewModel),
        null,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        `ComposableSingletons$CommentScreenKt`.`lambda-13`,
        composer,
        805306368,
        510
      )
    }
  }
}
