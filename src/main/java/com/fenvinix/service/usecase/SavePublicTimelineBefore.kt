/*
 * Adds a public-timeline page and its likes on the default Realm instance and closes it before
 * emitting.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.StukResponse
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun StukUseCase.savePublicTimelineBefore(response: StukResponse, emit: FlowCollector<StukResponse>) {
    val realm = Realm.getDefaultInstance()
    dao.publicTimeline.add(realm, response.stuk)
    dao.like.add(realm, response.likes)
    realm.close()
    // The emit comes after both dao calls return, so collectors get the response once it has been
    // passed to storage.
    emit.emit(response)
}
