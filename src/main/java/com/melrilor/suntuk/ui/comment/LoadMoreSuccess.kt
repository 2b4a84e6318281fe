/*
 * When a comment page loads, clears the bottom loading flag and widens the comment limit by
 * model.page.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.api.model.CommentResponse

internal class LoadMoreSuccess(
    private val model: CommentViewModel
) {

    suspend operator fun invoke(response: CommentResponse) {
        model._loadingBottom.value = false
        model._limitPageComment.value += model.page
    }
}
