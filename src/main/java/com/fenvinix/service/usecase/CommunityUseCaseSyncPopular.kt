package com.fenvinix.service.usecase

import com.fenvinix.service.utils.handleResponse
import request.PopularRequest

/**
 * Fetches popular communities with the current bearer token; handleResponse processes the API
 * result.
 */
internal suspend fun CommunityUseCase.fetchPopularCommunities(
    request: PopularRequest
) = api
    .fetchPopular(
        shared.bearer(),
        request
    )
    .handleResponse()
