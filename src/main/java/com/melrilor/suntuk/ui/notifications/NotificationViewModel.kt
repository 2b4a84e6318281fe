/*
 * Gives the UI a paged, live notification list, a navigation target and an action state. A limit
 * flow drives the list query: each new limit restarts the query through flatMapLatest, and the
 * results are mapped to UI models. Writes to the database run on IO threads with their own Realm
 * instance. The main instance stays open until onCleared.
 */
package com.melrilor.suntuk.ui.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrilor.suntuk.utils.ToastManager
import com.fenvinix.service.db.dao.DaoNotification
import com.fenvinix.service.db.entitiy.NotificationUI
import com.fenvinix.service.utils.asFlow
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NotificationViewModel(
    private val daoNotification: DaoNotification,
    private val toastManager: ToastManager
) : ViewModel() {

    private val realm = Realm.getDefaultInstance()
    /**
     * Number of rows requested from the query. It starts at 10, and each loadMore adds 10, so the
     * limit goes 10, 20, 30.
     */
    private val _limit = MutableStateFlow(10L)

    private val _actionsState = MutableStateFlow<ActionsState>(ActionsState.Idle)
    val actionsState: StateFlow<ActionsState> = _actionsState.asStateFlow()

    /**
     * An empty string means there is no pending navigation. clearNavigation resets it to empty
     * after the UI has used the value.
     */
    private val _navigate = MutableStateFlow("")
    val navigate: StateFlow<String> = _navigate.asStateFlow()

    // Reloads the notification list whenever the page limit grows
    @OptIn(ExperimentalCoroutinesApi::class)
    private val _notification: Flow<List<NotificationUI>> = _limit.flatMapLatest { limit ->
        daoNotification.fetchNotification(realm, limit, true).asFlow()
    }.map { it.map { data -> data.toUI() } }

    /**
     * Starts as an empty list and keeps the upstream query running only while collectors exist.
     */
    val notification: StateFlow<List<NotificationUI>> = _notification.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        listOf()
    )

    fun clearNavigation() {
        _navigate.value = ""
    }

    fun clearRead() {
        viewModelScope.launch(Dispatchers.IO) {
            // Opens a separate instance because Realm instances are bound to a thread, and realm
            // was created on the constructing thread.
            val bgRealm = Realm.getDefaultInstance()
            daoNotification.clearRead(bgRealm)
            bgRealm.close()

            toastManager.showToast("Clear read notifications successfully")
        }
    }

    fun loadMore() {
        viewModelScope.launch(Dispatchers.IO) {
            _limit.value += 10
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Closes the instance that backs the list query, once the ViewModel is done.
        realm.close()
    }

    fun read(notification: NotificationUI) {
        viewModelScope.launch(Dispatchers.IO) {
            val bgRealm = Realm.getDefaultInstance()
            daoNotification.markAsRead(bgRealm, notification.uid)
            bgRealm.close()

            // The navigation target is emitted only after the notification has been marked as
            // read.
            _navigate.value = notification.action
        }
    }

    fun setActionState(action: ActionsState) {
        viewModelScope.launch(Dispatchers.IO) {
            _actionsState.value = action
        }
    }
}
