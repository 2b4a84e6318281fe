package com.fenvinix.service.usecase

import com.fenvinix.service.utils.handleMessage

/**
 * Fetches one community by id using the current bearer token.
 */
suspend fun CommunityUseCase.getCommunityCall(communityId: String) = handleMessage(
    api.getCommunity(shared.bearer(), communityId)
)
