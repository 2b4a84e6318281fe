/*
 * Fetches one community by id through api.getCommunity, then handleResponse.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.utils.handleResponse

suspend fun CommunityUseCase.getCommunityCall(communityId: String) = handleResponse(
    api.getCommunity(shared.bearer(), communityId)
)
