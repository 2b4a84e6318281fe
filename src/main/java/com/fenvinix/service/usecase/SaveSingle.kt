/*
 * Adds one item through dao.add on the default Realm, closes that instance, then emits the same
 * item.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.db.entitiy.Stuk
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun StukUseCase.saveSingle(stuk: Stuk, emit: FlowCollector<Stuk>) {
    val realm = Realm.getDefaultInstance()
    dao.add(realm, stuk)
    realm.close()
    emit.emit(stuk)
}
