/*
 * Replaces the search store's contents with the response's stuks, adds its likes, then emits the
 * response.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.StukResponse
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<StukResponse>.syncKeywords(
    useCase: StukUseCase,
    response: StukResponse
) {
    Realm.getDefaultInstance().let {
        // Only the search store is cleared, while the like store is only added to.
        useCase.dao.search.clear(it)
        useCase.dao.search.add(it, response.stuk)
        useCase.dao.like.add(it, response.likes)
        it.close()
    }
    emit(response)
}
