/*
 * Shows a fixed comment-report success toast through the view model's toastManager.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.ReportComment

suspend fun CommentViewModel.reportCommentSent(report: ReportComment) {
    toastManager.showToast("Comment's report sent successfully")
}
