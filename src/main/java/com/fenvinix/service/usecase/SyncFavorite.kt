/*
 * Replaces the favorite store's contents with the response's stuks, adds its likes, then emits the
 * response.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.StukResponse
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<StukResponse>.syncFavorite(
    useCase: StukUseCase,
    response: StukResponse
) {
    Realm.getDefaultInstance().let {
        // Clearing first leaves only this response's stuks as favorites, while the like store is
        // only added to.
        useCase.dao.favorite.clear(it)
        useCase.dao.favorite.add(it, response.stuk)
        useCase.dao.like.add(it, response.likes)
        it.close()
    }
    emit(response)
}
