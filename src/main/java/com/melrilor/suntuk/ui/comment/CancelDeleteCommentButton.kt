/*
 * Builds one a0_2.c button whose callback only sets the view model's action state to
 * ActionsState.Idle, with its label from getLambda_20. It calls only composer.A() when changed
 * masked with 0xb equals 2 and composer.s() is true.
 */
package com.melrilor.suntuk.ui.comment

import g0.a0_2

import m0.g_2

import kotlin.jvm.functions.Function2

/**
 * Cancel button for delete comment dialog
 */
class CancelDeleteCommentButton(
    private val viewModel: CommentViewModel,
) : Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, changed: Int) {
        if (((changed and 0xb) xor 2) == 0 && composer.s()) {
            composer.A()
        } else {
            a0_2.c(
                { viewModel.setActionState(ActionsState.Idle) },
                null, false, null, null, null, null, null, null,
                `ComposableSingletons$CommentScreenKt`.INSTANCE.`getLambda_20$app_release`(),
                composer, 805306368, 510
            )
        }
    }

}
