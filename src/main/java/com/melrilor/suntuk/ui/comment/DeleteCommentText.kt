/*
 * Passes the content of the comment in the captured DeleteCommentDialog state to d6_2.b as its
 * string. It calls only composer.A() when changed and 0xb equals 2 and composer.s() is true.
 */
package com.melrilor.suntuk.ui.comment

import g0.d6_2

import m0.g_2

import kotlin.jvm.functions.Function2

/**
 * Text for delete comment dialog
 */
class DeleteCommentText(
    private val state: ActionsState.DeleteCommentDialog,
) : Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, changed: Int) {
        if (((changed and 0xb) xor 2) == 0 && composer.s()) {
            composer.A()
        } else {
            d6_2.b(
                state.commentUI.content,
                null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0,
                null, null, composer, 0, 0, 65534
            )
        }
    }

}
