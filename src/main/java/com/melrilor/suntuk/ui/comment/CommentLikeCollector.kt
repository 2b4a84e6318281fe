/*
 * Wraps a downstream collector and re-emits each comment list with isLike set from the fixed like
 * list.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.CommentLike
import com.fenvinix.service.db.entitiy.CommentUI
import kotlinx.coroutines.flow.FlowCollector

class CommentLikeCollector(private val collector: FlowCollector<List<CommentUI>>,private val cl :List<CommentLike>) :
    FlowCollector<List<CommentUI>> {
    override suspend fun emit(value: List<CommentUI>) {
        val newComments = value.map {cm->
            val isCommentLiked = cl.firstOrNull { it.comment == cm.id}
            // An empty like list leaves every comment unliked, and duplicate likes change nothing.
            cm.copy(isLike = isCommentLiked != null)
        }
        collector.emit(newComments)
    }
}
