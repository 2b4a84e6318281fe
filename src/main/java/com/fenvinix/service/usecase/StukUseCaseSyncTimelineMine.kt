/*
 * Wipes the whole mine store, refills it with the response's stuk entries, adds its likes, closes
 * the Realm, and only then emits the response to collectors.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.StukResponse

import io.realm.Realm

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<StukResponse>.syncTimelineMine(
        suc: StukUseCase,
        response: StukResponse
) {
    val realm = Realm.getDefaultInstance()
    suc.dao.mine.clear(realm)
    suc.dao.mine.add(realm, response.stuk)
    suc.dao.like.add(realm, response.likes)
    realm.close()
    emit(response)
}
