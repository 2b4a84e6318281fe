package com.melrilor.suntuk.ui.login

import com.fenvinix.service.db.entitiy.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that collects [upstream] and emits [user] for each of its values,
 * through [UserEmitCollector].
 */
class UserEmitFlow(
    private val upstream: Flow<Any?>,
    private val user: User
) : Flow<User> {
    /**
     * Emits the same user once per upstream value; an empty upstream emits nothing, which still
     * counts as success.
     */
    override suspend fun collect(collector: FlowCollector<User>) {
        upstream.collect(UserEmitCollector(collector, user))
    }
}
