/*
 * Calls api.fetchBeforeStukMine with the same creation-time cursor and getNsfw() value, without a
 * community argument, and returns the handled response.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.StukResponse
import com.fenvinix.service.db.entitiy.Stuk
import com.fenvinix.service.utils.handleResponse

internal suspend fun StukUseCase.fetchTimelineBeforeMine(stuk: Stuk?): StukResponse {
    return handleResponse(api.fetchBeforeStukMine(shared.bearer(), getNsfw(), stuk?.log?.created.toString()))
}
