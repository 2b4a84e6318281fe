/*
 * Adds the response's stuks to the public timeline store and its likes to the like store, without
 * clearing either first, then emits the response.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.StukResponse
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<StukResponse>.syncAfterPublicTimeline(
    useCase: StukUseCase,
    response: StukResponse
) {
    Realm.getDefaultInstance().let {
        useCase.dao.publicTimeline.add(it, response.stuk)
        useCase.dao.like.add(it, response.likes)
        it.close()
    }
    emit(response)
}
