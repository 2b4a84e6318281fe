/*
 * Saves a community page into the community store and its likes into the like store, then emits
 * after closing Realm.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.StukResponse
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun StukUseCase.saveTimelineBeforeCommunity(response: StukResponse, emit: FlowCollector<StukResponse>) {
    val realm = Realm.getDefaultInstance()
    dao.community.add(realm, response.stuk)
    dao.like.add(realm, response.likes)
    realm.close()
    emit.emit(response)
}
