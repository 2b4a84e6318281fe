/*
 * Adds the response's stuks to the timeline store and its likes to the like store, without
 * clearing either, then emits the response.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.StukResponse
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<StukResponse>.syncAfter(
    useCase: StukUseCase,
    response: StukResponse
) {
    Realm.getDefaultInstance().let {
        useCase.dao.timeline.add(it, response.stuk)
        useCase.dao.like.add(it, response.likes)
        it.close()
    }
    emit(response)
}
