/*
 * Passes the throwable to send without rethrowing it or returning a value.
 */
package com.melrilor.suntuk.ui.comment

import com.melrilor.suntuk.utils.send

fun reportReplyFailed(throwable: Throwable) {
    throwable.send()
}
