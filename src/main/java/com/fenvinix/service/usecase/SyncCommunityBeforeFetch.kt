/*
 * Requests from the message API the messages of one community that come before the creation time
 * of the given message's log, and passes the response through handleResponse.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.db.entitiy.MessageCommunity
import com.fenvinix.service.utils.handleResponse
import java.time.Instant

internal class SyncCommunityBeforeFetch(
    private val useCase: CommunityUseCase, private val communityId: String, private val community: MessageCommunity?,
) {
    suspend fun fetch() = handleResponse(
        useCase.apiMessage.fetchBefore(
            useCase.shared.bearer(),
            communityId,
            Instant.ofEpochMilli(community?.log?.created ?: 0L).toString()
        )
    )
}
