/*
 * Saves a moderator response's communities and moderator records through one default Realm
 * instance, closes it, then emits only the available communities.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.CommunityModeratorResponse
import com.fenvinix.service.db.entitiy.Community
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CommunityUseCase.emitModeratorCommunities(
    collector: FlowCollector<List<Community>>,
    response: CommunityModeratorResponse
) {
    val realm = Realm.getDefaultInstance()
    db.insertCommunity(realm, response.community)
    db.insertCommunityModerator(realm, response.communityModerator)
    realm.close()

    // E.g. three stored communities with one unavailable emit a list of two.
    collector.emit(response.community.filter { item -> item.available })
}
