/*
 * Passes the given Throwable to send, like the other failure handlers.
 */
package com.melrilor.suntuk.ui.comment

import com.melrilor.suntuk.utils.send

fun reportFailed(it: Throwable) {
    it.send()
}
