/*
 * Reports a stuk through the API and returns the unwrapped string reply.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.utils.handleResponse

internal suspend fun StukUseCase.reportStuk(stukId: String): String {
    return api.report(shared.bearer(), stukId).handleResponse()
}
