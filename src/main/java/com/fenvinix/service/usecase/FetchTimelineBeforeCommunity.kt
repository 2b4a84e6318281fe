/*
 * Fetches the named community's items before the given item, sending the item's creation time and
 * the getNsfw() value with the community name.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.StukResponse
import com.fenvinix.service.db.entitiy.Stuk
import com.fenvinix.service.utils.handleResponse

internal suspend fun StukUseCase.fetchTimelineBeforeCommunity(stuk: Stuk?, community: String): StukResponse {
    return handleResponse(api.fetchBeforeStukCommunity(shared.bearer(), getNsfw(), stuk?.log?.created.toString(), community))
}
