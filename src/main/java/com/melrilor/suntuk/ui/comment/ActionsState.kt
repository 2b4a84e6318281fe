/*
 * Names what the comment screen is showing: Idle, a back press, the stuk dropdown, or one dialog.
 * Each dialog case carries the comment, reply, stuk or user id it acts on.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.CommentUI
import com.fenvinix.service.db.entitiy.ReplyUI
import com.fenvinix.service.db.entitiy.StukUI

sealed class ActionsState {
    object Idle : ActionsState()
    object BackPressed : ActionsState()
    object StukDropDown : ActionsState()
    /**
     * Data classes compare by content, so two states for the same comment are equal.
     */
    data class CommentDialog(val commentUI: CommentUI) : ActionsState()
    data class ReplyDialog(val replyUI: ReplyUI) : ActionsState()
    data class AddReplyDialog(val commentUI: CommentUI) : ActionsState()
    data class AddReplyMentionDialog(val replyUI: ReplyUI) : ActionsState()
    data class BlockDialog(val userID: String) : ActionsState()
    data class DeleteCommentDialog(val commentUI: CommentUI) : ActionsState()
    data class DeleteReplyDialog(val replyUI: ReplyUI) : ActionsState()
    data class ReportCommentDialog(val commentUI: CommentUI) : ActionsState()
    data class ReportReplyDialog(val replyUI: ReplyUI) : ActionsState()
    data class StukDeleteDialog(val stukUI: StukUI) : ActionsState()
    data class StukReportDialog(val stukUI: StukUI) : ActionsState()
}
