/*
 * Handles an error by handing it and the view model's preferences to requestTokenFirebase,
 * returning its Boolean result.
 */
package com.melrilor.suntuk.ui.message

import com.melrilor.suntuk.utils.requestTokenFirebase
import com.fenvinix.service.utils.shared.SharedPreference

class RsyncCommunityMessageError(private val viewModel: MessageViewModel) {
    suspend operator fun invoke(e: Throwable): Boolean {
        val preference: SharedPreference = viewModel.shared
        return e.requestTokenFirebase(preference)
    }

}
