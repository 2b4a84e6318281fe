/*
 * Deletes one stuk by id from the default Realm inside a transaction, then emits true.
 */
package com.fenvinix.service.usecase

import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.removeStuk(useCase: StukUseCase, stukId: String) {
    Realm.getDefaultInstance().let {
        it.beginTransaction()
        // An unknown id gives null, so nothing is deleted, but true is still emitted.
        useCase.dao.get(it, stukId, false)?.deleteFromRealm()
        it.commitTransaction()
        it.close()
    }
    emit(true)
}
