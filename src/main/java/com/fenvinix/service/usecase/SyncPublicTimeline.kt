package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.StukResponse
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<StukResponse>.syncPublicTimeline(
    useCase: StukUseCase,
    response: StukResponse
) {
    Realm.getDefaultInstance().let {
        // Clearing first makes this a full refresh, while syncAfterPublicTimeline only appends.
        useCase.dao.getPublicTimeline().clear(it)
        useCase.dao.getPublicTimeline().add(it, response.stuk)
        useCase.dao.getLike().add(it, response.likes)
        it.close()
    }
    emit(response)
}
