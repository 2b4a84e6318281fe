package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.StukUI
import com.fenvinix.service.utils.asFlow

/**
 * Queries likes for this single stuk only, by its id.
 */
fun CommentViewModel.stukLikeFlow(ui: StukUI) = stukUseCase
    .fetchLike(realm, listOf(ui.id), true)
    .asFlow()
    .mapStukLike(ui)
