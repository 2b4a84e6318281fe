package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.StukResponse
import com.fenvinix.service.db.entitiy.Stuk
import com.fenvinix.service.utils.handleResponse

/**
 * Timeline page before the given stuk, filtered by the nsfw setting; a null cursor becomes "null".
 */
internal suspend fun StukUseCase.fetchTimelineBefore(stuk: Stuk?): StukResponse {
    return handleResponse(api.fetchBeforeStuk(shared.bearer(), getNsfw(), stuk?.log?.created.toString()))
            // every fetched item is flagged as part of the timeline
            .let { response -> StukResponse(response.stuk.map { it.isTimeline = true; it }, response.likes) }
}
