/*
 * Retry hook for paging replies; returns the result of requestTokenFirebase for the error with
 * model.shared.
 */
package com.melrilor.suntuk.ui.comment

import com.melrilor.suntuk.utils.requestTokenFirebase

internal class LoadReplyPageRetry(
    private val model: CommentViewModel
) {
    suspend operator fun invoke(error: Throwable) = error.requestTokenFirebase(model.shared)
}
