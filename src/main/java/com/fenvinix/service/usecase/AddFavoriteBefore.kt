/*
 * Saves the response's stuks to the favorite store and its likes to the like store, without
 * clearing either first.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.StukResponse
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<StukResponse>.addFavoriteBefore(
    useCase: StukUseCase,
    response: StukResponse
) {
    Realm.getDefaultInstance().let {
        useCase.dao.favorite.add(it, response.stuk)
        useCase.dao.like.add(it, response.likes)
        it.close()
    }
    // The response is emitted only after the Realm is closed.
    emit(response)
}
