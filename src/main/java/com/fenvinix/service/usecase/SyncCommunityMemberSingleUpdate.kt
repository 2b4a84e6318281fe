/*
 * Mirrors one fetched community member into the default Realm and reports whether the member
 * exists. A null member deletes the stored row; any other member is inserted. Each branch opens
 * and closes its own Realm before emitting.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.db.entitiy.CommunityMember
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the fetched member or removes it when absent, then emits whether it exists
 */
internal class SyncCommunityMemberSingleUpdate(
    private val member: CommunityMember?,
    private val useCase: CommunityUseCase,
    private val communityId: String
) {
    suspend fun collect(collector: FlowCollector<Boolean>) {
        when (member) {
            null -> Realm.getDefaultInstance().let {
                // The row to delete is keyed by useCase.shared.id and the community id, because
                // there is no member object to take them from.
                useCase.db.deleteCommunityMember(it, useCase.shared.id, communityId)
                it.close()
                collector.emit(false)
            }
            else -> Realm.getDefaultInstance().let {
                useCase.db.insertCommunityMember(it, member)
                it.close()
                // True is emitted only after the insert has run and the Realm is closed.
                collector.emit(true)
            }
        }
    }
}
