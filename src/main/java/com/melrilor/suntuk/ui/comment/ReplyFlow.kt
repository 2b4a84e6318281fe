/*
 * Builds the replies flow for the given comments by joining their replies and reports with
 * repliesCombiner, then passing the result through reportsOfReplies and replyLikes.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.CommentUI
import com.fenvinix.service.utils.asFlow
import kotlinx.coroutines.flow.combine

/**
 * Both queries take the same list of comment ids.
 */
fun CommentViewModel.replyFlow(comments: List<CommentUI>) = combine(
    replyUseCase
        .fetchReplyComments(
            realm,
            comments.map(CommentUI::id),
        true
        )
        .asFlow(),
    replyUseCase
        .getReport(
            realm,
            comments.map(CommentUI::id),
        true
        )
        .asFlow(),
    repliesCombiner()
)
    .reportsOfReplies()
    .replyLikes(comments)
