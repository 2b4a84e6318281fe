package com.fenvinix.service.usecase

import com.fenvinix.service.utils.handleMessage
import request.CommunityRequest

/**
 * Joins the member to a community with the current bearer token.
 */
suspend fun CommunityUseCase.joinCommunityCall(request: CommunityRequest) = handleMessage(
    api.joinMemberCommunity(shared.bearer(), request)
)
