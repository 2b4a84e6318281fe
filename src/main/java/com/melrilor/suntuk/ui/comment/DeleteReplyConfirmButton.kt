/*
 * Builds an a0_2.c button labelled by getLambda_22. On click it sets ActionsState.Idle, then calls
 * deleteReply with the id of the reply in the DeleteReplyDialog state captured at construction. It
 * calls only composer.A() when changed and 0xb equals 2 and composer.s() is true.
 */
package com.melrilor.suntuk.ui.comment

import g0.a0_2

import m0.g_2

import kotlin.jvm.functions.Function2

/**
 * Confirm button for delete reply dialog
 */
class DeleteReplyConfirmButton(
    private val viewModel: CommentViewModel,
    private val state: ActionsState.DeleteReplyDialog,
) : Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, changed: Int) {
        if (((changed and 0xb) xor 2) == 0 && composer.s()) {
            composer.A()
        } else {
            a0_2.c(
                {
                    viewModel.setActionState(ActionsState.Idle)
                    viewModel.deleteReply(state.replyUI.id)
                },
                null, false, null, null, null, null, null, null,
                `ComposableSingletons$CommentScreenKt`.INSTANCE.`getLambda_22$app_release`(),
                composer, 805306368, 510
            )
        }
    }

}
