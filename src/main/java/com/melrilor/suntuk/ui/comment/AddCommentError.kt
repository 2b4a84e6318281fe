/*
 * Passes an add-comment failure to send(), then posts its message to _snackBarMessage.
 */
package com.melrilor.suntuk.ui.comment

import com.melrilor.suntuk.utils.send

inline fun CommentViewModel.handleAddCommentError(it: Throwable) {
    it.send()
    _snackBarMessage.value = it.message ?: ""
}
