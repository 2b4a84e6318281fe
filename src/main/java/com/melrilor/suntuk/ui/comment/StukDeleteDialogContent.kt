/*
 * Content for the stuk delete dialog's confirm control. Unless recomposition can be skipped, it
 * calls a0_2.c, passing a DeleteStukConfirmAction first and the shared lambda-12 later.
 */
package com.melrilor.suntuk.ui.comment

import androidx.compose.runtime.Composer
import g0.a0_2

internal class StukDeleteDialogContent(
  private val viewModel: CommentViewModel,
  private val state: ActionsState.StukDeleteDialog
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // The expression (changed and 0xb) xor 2 is 0 only when those masked bits equal 2. For
    // example, changed = 2 gives 0, so a skipping composer jumps to the group end, while changed =
    // 0 gives 2 and the content is emitted.
    if (changed and 0xb xor 2 == 0 && composer.skipping) composer.skipToGroupEnd() else {
      a0_2.c(
        DeleteStukConfirmAction(
          viewModel = viewModel,
          state = state
        ),
        null,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        `ComposableSingletons$CommentScreenKt`.`lambda-12`,
        composer,
        805306368,
        510
      )
    }
  }
}
