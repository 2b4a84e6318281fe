/*
 * Sends the request to api.createCommunity with shared.bearer() and passes the result through
 * handleMessage.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.utils.handleMessage
import com.google.gson.JsonObject

suspend fun CommunityUseCase.createCommunityCall(request: JsonObject) = handleMessage(
    api.createCommunity(shared.bearer(), request)
)
