/*
 * Replaces the cached timeline of one community with the response's stuk entries, adds its likes
 * in the default Realm, and then emits the response.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.StukResponse

import io.realm.Realm

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<StukResponse>.syncTimelineCommunity(
        suc: StukUseCase,
        communityName: String,
        response: StukResponse
) {
    val realm = Realm.getDefaultInstance()
    // Only entries for communityName are cleared first, so the timelines of other communities stay
    // cached.
    suc.dao.community.clear(realm, communityName)
    suc.dao.community.add(realm, response.stuk)
    suc.dao.like.add(realm, response.likes)
    realm.close()
    emit(response)
}
