/*
 * Adds the response's stuk entries to the mine store without clearing it, adds its likes, closes
 * the Realm, then emits the response downstream.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.StukResponse

import io.realm.Realm

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<StukResponse>.syncTimelineBeforeMine(
        suc: StukUseCase,
        response: StukResponse
) {
    val realm = Realm.getDefaultInstance()
    suc.dao.mine.add(realm, response.stuk)
    suc.dao.like.add(realm, response.likes)
    realm.close()
    emit(response)
}
