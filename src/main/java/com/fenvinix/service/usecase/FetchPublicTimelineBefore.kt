/*
 * Fetches the public timeline page that comes before the given item, sending its creation time as
 * text; a null item or log sends "null".
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.StukResponse
import com.fenvinix.service.db.entitiy.Stuk
import com.fenvinix.service.utils.handleResponse

internal suspend fun StukUseCase.fetchPublicTimelineBefore(stuk: Stuk?): StukResponse {
    return handleResponse(
            api.fetchTimelineBeforeStuk(
                    shared.bearer(),
                    stuk?.log?.created.toString()
            )
    )
}
