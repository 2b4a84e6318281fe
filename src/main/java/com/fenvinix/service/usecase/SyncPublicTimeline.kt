/*
 * Replaces the public timeline store's contents with the response's stuks and adds its likes
 * before emitting the response.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.StukResponse
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<StukResponse>.syncPublicTimeline(
    useCase: StukUseCase,
    response: StukResponse
) {
    Realm.getDefaultInstance().let {
        // Unlike syncAfterPublicTimeline, this drops the existing rows before adding.
        useCase.dao.publicTimeline.clear(it)
        useCase.dao.publicTimeline.add(it, response.stuk)
        useCase.dao.like.add(it, response.likes)
        it.close()
    }
    emit(response)
}
