/*
 * Shows a fixed stuk-report success toast through the view model's toastManager.
 */
package com.melrilor.suntuk.ui.comment

suspend fun CommentViewModel.reportSent(report: String) {
    toastManager.showToast("Stuk's report sent successfully")
}
