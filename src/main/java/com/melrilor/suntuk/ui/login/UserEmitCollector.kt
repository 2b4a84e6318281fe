package com.melrilor.suntuk.ui.login

import com.fenvinix.service.db.entitiy.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that ignores the received value and emits [user] to [collector].
 */
class UserEmitCollector(
    private val collector: FlowCollector<User>,
    private val user: User
) : FlowCollector<Any?> {

    /**
     * The sync result is dropped so the chain keeps emitting a User.
     */
    override suspend fun emit(value: Any?) {
        collector.emit(user)
    }
}
