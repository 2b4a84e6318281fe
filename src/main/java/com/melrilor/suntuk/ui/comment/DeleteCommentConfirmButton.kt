/*
 * Builds an a0_2.c button labelled by getLambda_19. Its callback sets ActionsState.Idle and then
 * passes deleteComment the id from the DeleteCommentDialog state captured at construction. When
 * changed and 0xb equals 2 and composer.s() is true, only composer.A() runs.
 */
package com.melrilor.suntuk.ui.comment

import g0.a0_2

import m0.g_2

import kotlin.jvm.functions.Function2

/**
 * Confirm button for delete comment dialog
 */
class DeleteCommentConfirmButton(
    private val viewModel: CommentViewModel,
    private val state: ActionsState.DeleteCommentDialog,
) : Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, changed: Int) {
        if (((changed and 0xb) xor 2) == 0 && composer.s()) {
            composer.A()
        } else {
            a0_2.c(
                {
                    viewModel.setActionState(ActionsState.Idle)
                    viewModel.deleteComment(state.commentUI.id)
                },
                null, false, null, null, null, null, null, null,
                `ComposableSingletons$CommentScreenKt`.INSTANCE.`getLambda_19$app_release`(),
                composer, 805306368, 510
            )
        }
    }

}
