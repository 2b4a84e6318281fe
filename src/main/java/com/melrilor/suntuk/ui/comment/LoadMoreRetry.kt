/*
 * Retry hook for loading more comments; returns the result of requestTokenFirebase for the error
 * with model.shared.
 */
package com.melrilor.suntuk.ui.comment

import com.melrilor.suntuk.utils.requestTokenFirebase

internal class LoadMoreRetry (
    private val model: CommentViewModel
){
    suspend operator fun invoke(error: Throwable) = error.requestTokenFirebase(model.shared)
}
