package com.fenvinix.service.usecase

import com.fenvinix.service.utils.handleMessage
import request.CommunityRequest

/**
 * Removes the member from a community with the current bearer token.
 */
suspend fun CommunityUseCase.leaveCommunityCall(request: CommunityRequest) = handleMessage(
    api.leaveMemberCommunity(shared.bearer(), request)
)
