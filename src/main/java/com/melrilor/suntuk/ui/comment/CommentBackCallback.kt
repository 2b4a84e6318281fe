/*
 * Back-press handler in the (OnBackPressedCallback) -> Unit shape that launches a coroutine in the
 * given scope. Inside it, the result of bottomSheet.l() picks between calling bottomSheet.j() and
 * navHostController.n().
 */
package com.melrilor.suntuk.ui.comment

import androidx.activity.OnBackPressedCallback
import b4.y_2
import g0.h3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CommentBackCallback(
    private val scope: CoroutineScope,
    private val bottomSheet: h3_2,
    private val navHostController: y_2
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(addCallback: OnBackPressedCallback) {
        // The work runs in a launched coroutine, so invoke returns at once and the branch runs
        // only while scope is active.
        scope.launch {
            if (bottomSheet.l())
                bottomSheet.j()
            else
                navHostController.n()
        }
    }
}
