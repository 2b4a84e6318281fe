/*
 * Streams the stuk for this view model's stukId and maps each value with mapStuk.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.utils.asFlow

fun CommentViewModel.stukFlow() = stukUseCase.get(realm, stukId, true)
        .asFlow()
    .mapStuk(this)
