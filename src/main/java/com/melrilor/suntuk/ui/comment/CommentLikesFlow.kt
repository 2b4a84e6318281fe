/*
 * Loads likes for the given comments by their ids, then attaches them through commentLikes.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.CommentUI
import com.fenvinix.service.utils.asFlow

fun CommentViewModel.commentLikesFlow(comments: List<CommentUI>) = commentUseCase
    .fetchLike(
        realm,
        comments.map(CommentUI::id),
        true
    )
    .asFlow()
    .commentLikes(comments)
