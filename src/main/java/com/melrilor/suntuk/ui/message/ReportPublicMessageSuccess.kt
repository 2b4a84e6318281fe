/*
 * Shows a report-sent toast when a public message report succeeds; the returned report is not
 * inspected.
 */
package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.ReportPublicMessage

class ReportPublicMessageSuccess(private val viewModel: MessageViewModel) {
    suspend operator fun invoke(message: ReportPublicMessage) {
        viewModel.toastManager.showToast("Message report sent successfully")
    }
}
