/*
 * Shows a success toast once banned users arrive; the received list itself is not read.
 */
package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.UserBanned

class BannedSuccess(private val viewModel: MessageViewModel) {
    suspend operator fun invoke(values: List<UserBanned>) {
        viewModel.toastManager.showToast("User blocked successfully")
    }
}
