/*
 * Sends the join request to api.joinMemberCommunity and passes the result to handleMessage.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.utils.handleMessage
import com.google.gson.JsonObject

suspend fun CommunityUseCase.joinCommunityCall(request: JsonObject) = handleMessage(
    api.joinMemberCommunity(shared.bearer(), request)
)
