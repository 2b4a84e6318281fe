package com.melrilor.suntuk.ui.message

import com.melrilor.suntuk.utils.requestTokenFirebase

class RsyncCommunityMessageBeforeTokenRequester(private val model: MessageViewModel) {
    /** Requests a Firebase token for the failure [cause] and returns the result. */
    suspend operator fun invoke(cause: Throwable): Boolean {
        // The model's shared value is passed along with the cause; the Boolean result is returned
        // unchanged to the caller.
        return cause.requestTokenFirebase(model.shared)
    }
}
