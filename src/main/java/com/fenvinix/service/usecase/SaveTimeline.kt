/*
 * Stores a first timeline page by clearing the timeline store, adding the items and likes, closing
 * Realm, then emitting.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.StukResponse
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun StukUseCase.saveTimeline(response: StukResponse, emit: FlowCollector<StukResponse>) {
    val realm = Realm.getDefaultInstance()
    // Because clear runs first, this page is not appended to older entries, unlike
    // saveTimelineBefore.
    dao.timeline.clear(realm)
    dao.timeline.add(realm, response.stuk)
    dao.like.add(realm, response.likes)
    realm.close()
    emit.emit(response)
}
