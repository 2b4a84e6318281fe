/*
 * Shows a fixed reply-report success toast through the view model's toastManager.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.ReportReply

suspend fun CommentViewModel.reportReplySent(report: ReportReply) {
    toastManager.showToast("Reply's report sent successfully")
}
