package com.fenvinix.service.usecase

import com.fenvinix.service.utils.handleMessage
import request.CommunityRequest

/**
 * Sends the request with the current bearer token; handleMessage unwraps the API reply.
 */
suspend fun CommunityUseCase.createCommunityCall(request: CommunityRequest) = handleMessage(
    api.createCommunity(shared.bearer(), request)
)
