package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.CommentLike
import com.fenvinix.service.db.entitiy.CommentUI
import com.fenvinix.service.db.entitiy.Stuk
import com.fenvinix.service.db.entitiy.StukLike
import com.fenvinix.service.db.entitiy.StukUI
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

// The steps CommentViewModel's flow pieces name: each written from its callers.

@OptIn(ExperimentalCoroutinesApi::class)
fun Flow<List<CommentLike>>.commentLikes(comments: List<CommentUI>) =
    transformLatest { CommentLikeFlatMap(comments)(this, it) }

fun Flow<Stuk?>.mapStuk(model: CommentViewModel) = StukUiFlow(this, model)

fun Flow<List<StukLike>>.mapStukLike(ui: StukUI) = StukLikeFlow(this, ui)

/**
 * Each page state list gives rl's comments: one with a Replies entry shows its first limit replies
 * and "View more" only while hasMore; one without keeps what it has.
 */
class ListMappingCollector(private val collector: FlowCollector<List<CommentUI>>, private val rl: List<CommentUI>) :
    FlowCollector<List<Replies>> {
    // Comments without a matching entry pass through unchanged, and only the first entry per
    // comment id counts. For example, limit 2 over 5 replies keeps the first 2; a limit above the
    // reply count keeps them all; a negative limit makes take throw.
    override suspend fun emit(value: List<Replies>) {
        collector.emit(rl.map { cm ->
            value.firstOrNull { it.commentId == cm.id }
                ?.let { cm.copy(replies = cm.replies.take(it.limit.toInt()), isLoadMore = it.hasMore) } ?: cm
        })
    }
}
