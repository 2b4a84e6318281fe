package com.fenvinix.service.usecase

import com.fenvinix.service.db.entitiy.Stuk

import io.realm.Realm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun StukUseCase.firstStukFlow(): Flow<Stuk?> = flow {
    // The realm is opened and closed inside the flow body, so each collection gets its own
    // instance.
    val realm = Realm.getDefaultInstance()
    // Detach the first timeline entry so it stays usable after the realm is closed.
    val first = dao.timeline.getFirst(realm, false)?.let { realm.copyFromRealm(it) }
    realm.close()
    emit(first)
}
