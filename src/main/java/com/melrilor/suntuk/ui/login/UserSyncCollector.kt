package com.melrilor.suntuk.ui.login

import com.fenvinix.service.db.entitiy.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

/**
 * Collector that, on each value, loads the local user for the stored UID,
 * throws if none is found, saves the user's id to the shared preference and
 * emits that user to [collector].
 */
class UserSyncCollector(
    private val collector: FlowCollector<User>,
    private val model: LoginViewModel
) : FlowCollector<User> {

    /**
     * The emitted value is ignored; the local lookup by stored UID is what gets emitted.
     */
    override suspend fun emit(value: User) {
        Timber.d("Get User from UID on Realm with uid ${model.sharedPreference.uid}")

        val userEntity = model.userUseCase.userUid().firstOrNull()
            ?: throw Exception("User not found in local")
        // Saved before emitting, so downstream stages already see the id.
        model.sharedPreference.id = userEntity.id
        collector.emit(userEntity)
    }
}
