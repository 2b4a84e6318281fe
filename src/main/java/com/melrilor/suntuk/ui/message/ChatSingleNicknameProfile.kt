/*
 * Adapts the view model's onGetNicknameProfile into a no-argument function, delegating to it on
 * every call.
 */
package com.melrilor.suntuk.ui.message

import com.fenvinix.service.api.model.NicknameProfile

class ChatSingleNicknameProfile(private val viewModel: MessageViewModel) : () -> NicknameProfile {
    override fun invoke(): NicknameProfile {
        return viewModel.onGetNicknameProfile()
    }
}
