/*
 * Asks apiMessage.fetchAfter for a community's messages after a given message's creation time and
 * returns them through handleResponse.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.db.entitiy.MessageCommunity
import com.fenvinix.service.utils.handleResponse
import java.time.Instant

suspend fun CommunityUseCase.fetchAfterCall(
    communityId: String,
    message: MessageCommunity?
): List<MessageCommunity> {
    // A null message or log gives 0, the epoch start; toString then yields an ISO-8601 UTC string.
    val time = (message?.log?.created ?: 0L)
    val timestamp = Instant.ofEpochMilli(time)
    val timezone = timestamp.toString()
    return handleResponse(
        apiMessage.fetchAfter(
            shared.bearer(),
            communityId,
            timezone
        )
    )
}
