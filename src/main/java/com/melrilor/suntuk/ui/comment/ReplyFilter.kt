package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.Reply
import com.fenvinix.service.db.entitiy.ReplyUI
import com.fenvinix.service.db.entitiy.ReportReply

/**
 * Reply order is kept; only replies with a report of the same id are removed.
 */
inline fun filterReplies(
    model: CommentViewModel,
    replies: List<Reply>,
    reports: List<ReportReply>
): List<ReplyUI> =
    replies
        // drop replies that have a report with the same id
        .filter { reply -> reports.none { it.id == reply.id } }
        // convert
        .map { it.toUI(model.shared.id) }
