/*
 * Retry hook for loading replies; returns the result of requestTokenFirebase for the error with
 * model.shared.
 */
package com.melrilor.suntuk.ui.comment

import com.melrilor.suntuk.utils.requestTokenFirebase

internal class LoadReplyRetry(
    private val model: CommentViewModel
) {
    suspend operator fun invoke(error: Throwable) = error.requestTokenFirebase(model.shared)
}
