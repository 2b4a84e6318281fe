/*
 * Hands the given Throwable to its send extension and returns nothing.
 */
package com.melrilor.suntuk.ui.comment

import com.melrilor.suntuk.utils.send

fun reportCommentFailed(it: Throwable) {
    it.send()
}
