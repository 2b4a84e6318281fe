/*
 * Sends the leave request to api.leaveMemberCommunity and passes the result to handleMessage.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.utils.handleMessage
import com.google.gson.JsonObject

suspend fun CommunityUseCase.leaveCommunityCall(request: JsonObject) = handleMessage(
    api.leaveMemberCommunity(shared.bearer(), request)
)
