package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.Failure
import com.fenvinix.service.db.entitiy.CommunityMember
import kotlinx.coroutines.flow.FlowCollector

/**
 * catch: a 404 failure emits (null), any other error is rethrown
 */
internal class SyncCommunityMemberSingleRecover {
    suspend fun recover(collector: FlowCollector<CommunityMember?>, e: Throwable) {
        // Only a Failure with code 404 counts as an absent member; anything else, including other
        // HTTP failures, propagates.
        if ((e !is Failure) || e.code != 404) throw e
        collector.emit(null)
    }
}
