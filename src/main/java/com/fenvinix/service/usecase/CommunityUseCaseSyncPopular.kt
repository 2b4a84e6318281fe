/*
 * Sends the request body to fetchPopular with the bearer value from shared and returns whatever
 * handleResponse yields.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.utils.handleResponse
import com.google.gson.JsonObject

internal suspend fun CommunityUseCase.fetchPopularCommunities(
    request: JsonObject
) = api
    .fetchPopular(
        shared.bearer(),
        request
    )
    .handleResponse()
