/*
 * Backs the blocks screen: it exposes the locally stored blocked users as UI items, refreshes them
 * from the server on creation, and holds the current dialog state. One Realm instance is opened
 * with the view model and closed in onCleared, and the blocks flow reads through it.
 */
package com.melrilor.suntuk.ui.blocks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrilor.suntuk.utils.ToastManager
import com.melrilor.suntuk.utils.send
import com.fenvinix.service.usecase.UserUseCase
import com.fenvinix.service.utils.asFlow
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class BlocksViewModel(
    private val userUseCase: UserUseCase,
    private val toastManager: ToastManager
) : ViewModel() {
    /**
     * Must stay declared above blocks, because property initializers run in order and
     * get_mineBlocks needs this instance.
     */
    private val realm = Realm.getDefaultInstance()

    private val _actionsState = MutableStateFlow<ActionsState>(ActionsState.Idle)
    val actionsState = _actionsState.asStateFlow()

    /**
     * Upstream is collected only while the UI subscribes; an empty list is shown until the first
     * emission.
     */
    val blocks = get_mineBlocks()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            listOf()
        )

    init {
        sync()
    }


    private fun get_mineBlocks() =
        userUseCase.fetchOwner(realm, true)
            .asFlow()
            .map { list ->
                list.map { it.toUI() }
            }

    private fun sync() {
        viewModelScope.launch(Dispatchers.IO) {
            // Sync errors are reported through send and otherwise ignored.
            userUseCase.syncBanned()
                .catch { it.send() }
                .collect()
        }
    }

    override fun onCleared() {
        realm.close()
        super.onCleared()
    }

    fun setActionState(actions: ActionsState) {
        viewModelScope.launch(Dispatchers.IO) {
            _actionsState.value = actions
        }
    }

    fun unBanned(targetID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A toast is shown for each emission; failures go to send and show no toast.
            userUseCase.unBannedUsers(targetID)
                .onEach { toastManager.showToast("User unblocked successfully") }
                .catch { it.send() }
                .collect()
        }
    }
}
