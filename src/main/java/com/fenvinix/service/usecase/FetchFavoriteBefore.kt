/*
 * Calls the favorites-before endpoint with the shared bearer token and unwraps the reply through
 * handleResponse.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.StukResponse
import com.fenvinix.service.db.entitiy.Stuk
import com.fenvinix.service.utils.handleResponse

internal suspend fun StukUseCase.fetchFavoriteBefore(stuk: Stuk): StukResponse {
    // If log or created is null, the value is sent as the text "null".
    return api.fetchBeforeStukFavorite(shared.bearer(), stuk.log?.created.toString())
        .handleResponse()
}
