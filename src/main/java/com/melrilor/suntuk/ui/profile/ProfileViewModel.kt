/*
 * Backs a profile screen by exposing the user's account, count and currency as StateFlows read
 * through a Realm instance this view model opens and closes, plus app settings from
 * SharedPreference. On creation it starts three independent background syncs. Each settings toggle
 * copies the current settings with one field changed and writes them back. Profile updates show a
 * toast on success, and errors from updates and syncs go to send.
 */
package com.melrilor.suntuk.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melrilor.suntuk.utils.ToastManager
import com.melrilor.suntuk.utils.requestTokenFirebase
import com.melrilor.suntuk.utils.send
import com.fenvinix.service.api.model.NicknameProfile
import com.fenvinix.service.usecase.UserUseCase
import com.fenvinix.service.utils.asFlow
import com.fenvinix.service.utils.shared.SharedPreference

import io.realm.Realm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val userUseCase: UserUseCase,
    val shared: SharedPreference,
    val toastManager: ToastManager
) : ViewModel() {
    /**
     * Opened at construction and closed only in onCleared, so the Realm-backed flows below depend
     * on it staying open for the view model's lifetime.
     */
    private val realm = Realm.getDefaultInstance()
    private val _likes = MutableStateFlow(false)

    private val _actionsState: MutableStateFlow<ActionsState> = MutableStateFlow(ActionsState.Idle)
    val actionsState = _actionsState.asStateFlow()

    private val _account = userUseCase.userId(realm, true).asFlow()
    /**
     * WhileSubscribed() with no timeout stops the upstream flow as soon as the last collector
     * leaves. The value is null until the first emission.
     */
    val account = _account.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), null
    )

    private val _count = userUseCase.userCount(realm, true).asFlow()
    val count = _count.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), null
    )

    private val _currency = userUseCase.userCurrency(realm, true).asFlow()
    val currency = _currency.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), null
    )

    private val _setting = shared.settingsFlow
    /**
     * Seeded with the current settings snapshot so the UI has a non-null value before settingsFlow
     * emits.
     */
    val settings = _setting.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), shared.settings
    )


    suspend fun onGetNicknameProfile(): NicknameProfile {
        // Falls back to a fixed nickname and image when the use case flow completes without
        // emitting. Exceptions from that flow reach the caller.
        return userUseCase.randomNicknameProfile().firstOrNull() ?: NicknameProfile(
            "Suntuk Player", "public/server/profile/024-elk.png"
        )
    }

    fun setActionState(action: ActionsState) {
        viewModelScope.launch(Dispatchers.IO) {
            _actionsState.value = action
        }
    }

    fun updateProfile(profile: String, nickname: String) {
        // Only exactly empty strings get defaults, so whitespace passes through unchanged. For
        // example, ("", "Ann") sends the default image path with "Ann".
        val profiles = if (profile == "") "public/server/profile/024-elk.png" else profile
        val nicknames = if (nickname == "") "Cheater" else nickname
        viewModelScope.launch(Dispatchers.IO) {
            userUseCase.update(profiles, nicknames)
                .onEach {
                    // Shows one toast per value that update emits, so no toast appears if it emits
                    // nothing. The catch below also receives errors thrown here.
                    toastManager.showToast("Updated profile successfully")
                }.catch { th ->
                    th.send()
                }.collect()
        }
    }

    fun changeShowImage(value: Boolean) {
        viewModelScope.launch {
            // This and the other change methods each replace one field, leaving every other
            // setting as it was.
            shared.settings = shared.settings.copy(isNsfw = value)
        }
    }

    fun changeComment(value: Boolean) {
        viewModelScope.launch {
            shared.settings = shared.settings.copy(defaultComment = value)
        }
    }

    fun changeReply(value: Boolean) {
        viewModelScope.launch {
            shared.settings = shared.settings.copy(defaultReply = value)
        }
    }


    fun changeAnon(value: Boolean) {
        viewModelScope.launch {
            shared.settings = shared.settings.copy(defaultAnonymous = value)
        }
    }

    fun changeChat(value: Boolean) {
        viewModelScope.launch {
            shared.settings = shared.settings.copy(defaultChat = value)
        }
    }

    fun changeTheme(value: Boolean) {
        viewModelScope.launch {
            shared.settings = shared.settings.copy(blackTheme = value)
        }
    }

    init {
        // Each sync is retried for as long as refreshing the Firebase token succeeds
        viewModelScope.launch(Dispatchers.IO) {
            // Once requestTokenFirebase returns false, catch passes the error to send and
            // collection ends. Because each sync runs in its own coroutine, one sync failing does
            // not stop the other two.
            userUseCase.syncUser()
                .retry { th -> th.requestTokenFirebase(shared) }
                .catch { th -> th.send() }
                .collect()
        }
        viewModelScope.launch(Dispatchers.IO) {
            userUseCase.syncCount()
                .retry { th -> th.requestTokenFirebase(shared) }
                .catch { th -> th.send() }
                .collect()
        }
        viewModelScope.launch(Dispatchers.IO) {
            userUseCase.syncCurrency()
                .retry { th -> th.requestTokenFirebase(shared) }
                .catch { th -> th.send() }
                .collect()
        }
    }

    override fun onCleared() {
        // Closed before super.onCleared(), after which viewModelScope and its Realm-backed flows
        // are cancelled.
        realm.close()
        super.onCleared()
    }
}
