package com.fenvinix.service.usecase

import com.fenvinix.service.db.entitiy.Community
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

class SyncPopularEmitter(
    private val useCase: CommunityUseCase,
    private val communities: List<Community>
) {
    // Stores the fetched communities locally, then passes them on to the collector.
    suspend fun emitPopular(collector: FlowCollector<List<Community>>) {
        // The database write finishes before emitting, so collectors only receive communities
        // already stored locally.
        val realm = Realm.getDefaultInstance()
        useCase.db.insertCommunity(realm, communities)
        // The instance is closed before emitting, so a suspended collector never holds this
        // instance open.
        realm.close()

        communities.let {
            collector.emit(it)
        }
    }
}
