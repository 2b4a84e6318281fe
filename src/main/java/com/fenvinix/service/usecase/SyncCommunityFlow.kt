/*
 * Stores the community through db.insertCommunity in the default Realm, closes it, then emits the
 * same community.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.db.entitiy.Community
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

suspend fun CommunityUseCase.syncCommunityFlow(
    community: Community,
    collector: FlowCollector<Community>
) {
    val realm = Realm.getDefaultInstance()
    db.insertCommunity(realm, community)
    realm.close()
    collector.emit(community)
}
