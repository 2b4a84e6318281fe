/*
 * Appends an older timeline page to the timeline store without clearing it, adds its likes, closes
 * Realm, then emits the response.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.StukResponse
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun StukUseCase.saveTimelineBefore(response: StukResponse, emit: FlowCollector<StukResponse>) {
    val realm = Realm.getDefaultInstance()
    dao.timeline.add(realm, response.stuk)
    dao.like.add(realm, response.likes)
    realm.close()
    emit.emit(response)
}
