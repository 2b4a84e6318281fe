/*
 * Predicate matching a selection entry equal to the stored message id.
 */
package com.melrilor.suntuk.ui.message

class RemoveSelectedMessageMatcher(private val messageId: String) {
    operator fun invoke(it: String): Boolean {
        return it == messageId
    }
}
