/*
 * Saves the communities and member rows from a membership response into the default Realm, then
 * emits only the communities marked available.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.CommunityMemberResponse
import com.fenvinix.service.db.entitiy.Community
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the response, then emits the available communities -> List<Community>
 */
internal class SyncJoinedCommunities(private val useCase: CommunityUseCase, private val response: CommunityMemberResponse) {
    suspend fun collect(collector: FlowCollector<List<Community>>) {
        val r = Realm.getDefaultInstance()
        useCase.db.insertCommunity(r, response.community)
        // Both writes share one Realm instance, and the member rows are written after the
        // communities.
        useCase.db.insertCommunityMember(r, response.communityMember)
        r.close()
        // The filter applies only to what is emitted: communities that are not available are still
        // stored.
        collector.emit(response.community.filter(Community::available))
    }
}
