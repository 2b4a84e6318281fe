/*
 * Merges a stuk's comments, its report and both ban streams into one flow.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.utils.asFlow
import kotlinx.coroutines.flow.combine

/**
 * Emits nothing until all four sources have emitted at least once.
 */
fun CommentViewModel.commentFlow(stukCreated: Long) = combine(
    commentUseCase
        .fetch(realm, stukId, stukCreated, true)
        .asFlow(),
    commentUseCase.getReport(realm, stukId,true)
        .asFlow(),
    mineBanned,
    otherBanned,
    commentsCombiner()
)
