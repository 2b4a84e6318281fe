/*
 * Saves the whole fetched list, unavailable entries included, for shared.id in the default Realm,
 * closes that instance, then emits a filtered copy downstream.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.db.entitiy.Community
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CommunityUseCase.emitMineCommunities(
    collector: FlowCollector<List<Community>>,
    response: List<Community>
) {
    val realm = Realm.getDefaultInstance()
    db.insertMineCommunity(realm, shared.id, response)
    // Closing before emit means the instance is not held open while downstream code runs.
    realm.close()

    // Only communities that are still available are passed on
    collector.emit(
        response
            .filter { item ->
                item.available
            }
    )
}
