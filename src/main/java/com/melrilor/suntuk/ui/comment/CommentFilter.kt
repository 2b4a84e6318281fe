package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.Comment
import com.fenvinix.service.db.entitiy.CommentUI
import com.fenvinix.service.db.entitiy.ReportComment
import com.fenvinix.service.db.entitiy.UserBanned

/**
 * Drops comments that are reported, whose creator is in either ban list, or not available; order
 * kept.
 */
inline fun filterComments(
    model: CommentViewModel,
    comments: List<Comment>,
    reports: List<ReportComment>,
    mineBanned: List<UserBanned>,
    otherBanned: List<UserBanned>
): List<CommentUI> =
    comments.asSequence()
        // filter from reported comments
        .filter { comment -> reports.none { it.id == comment.id } }
        // filter from comment's creator banned by mine
        .filter { comment -> mineBanned.none { it.getTarget() == comment.users } }
        // filter from comment's creator banned by others
        .filter { comment -> otherBanned.none { it.getOwner() == comment.users } }
        // filter good values
        .filter { it.available }
        // convert to ui
        .map { it.toUi(model.shared.id) }
        // to list
        .toList()
