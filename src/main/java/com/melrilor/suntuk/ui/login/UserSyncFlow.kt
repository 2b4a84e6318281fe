package com.melrilor.suntuk.ui.login

import com.fenvinix.service.db.entitiy.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that, for each user emitted by [upstream], loads the local user for the
 * stored UID through [UserSyncCollector], saves its id and emits it.
 */
class UserSyncFlow(
    private val upstream: Flow<User>,
    private val model: LoginViewModel
) : Flow<User> {
    /**
     * Each upstream user is swapped for the local record found through the stored UID.
     */
    override suspend fun collect(collector: FlowCollector<User>) {
        upstream.collect(UserSyncCollector(collector, model))
    }
}
