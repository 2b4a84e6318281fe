package com.melrilor.suntuk

import android.media.MediaPlayer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvinix.service.db.dao.DaoMessage
import com.fenvinix.service.db.dao.DaoNotification
import com.fenvinix.service.usecase.CommunityUseCase
import com.fenvinix.service.usecase.StukUseCase
import com.fenvinix.service.usecase.UserUseCase
import com.fenvinix.service.utils.asFlow
import com.fenvinix.service.utils.shared.SharedPreference
import com.google.firebase.messaging.FirebaseMessaging
import com.melrilor.suntuk.utils.ToastManager
import com.melrilor.suntuk.utils.requestTokenFirebase
import com.melrilor.suntuk.utils.send
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Activity-wide state: the tab badges, the settings (theme), the global voice player status, the
 * timeline and community syncs and the FCM token upload.
 */
class MainViewModel(
    private val app: App,
    private val daoNotification: DaoNotification,
    private val daoMessage: DaoMessage,
    private val communityUseCase: CommunityUseCase,
    private val stukUseCase: StukUseCase,
    private val userUseCase: UserUseCase,
    private val shared: SharedPreference,
    private val toastManager: ToastManager
) : ViewModel() {
    private val realm = Realm.getDefaultInstance()

    /**
     * Unopened notifications, counted again on every change of the stored notifications.
     */
    val notification = daoNotification.fetchNotification(realm, Long.MAX_VALUE, true).asFlow()
        .map { daoNotification.count(realm).toInt() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    /**
     * Unread private messages, summed over the chats.
     */
    val messageUnreadCount = daoMessage.getChat(realm, true).asFlow()
        .map { chats -> chats.sumOf { it.unRead }.toInt() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    val settings = shared.settingsFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), shared.settings)

    private val _effects = MutableSharedFlow<Effects>()
    val effects = _effects.asSharedFlow()

    private val _exoStatus = MutableStateFlow<PlayerStatus>(PlayerStatus.Standby)
    val exoStatus = _exoStatus.asStateFlow()

    private val _timelineSync = MutableStateFlow(false)
    val timelineSync = _timelineSync.asStateFlow()

    /**
     * Player of a recorded voice before it is posted; stopped whenever the global player starts.
     */
    private var recordPlayer: MediaPlayer? = null

    fun setExoStatus(status: PlayerStatus) {
        _exoStatus.value = status
    }

    /** Asks MainActivity's player to play the voice at [uri], stopping a recording's player. */
    fun startExoPlayer(title: String, uri: String) {
        stopPlay()
        setExoStatus(PlayerStatus.RequestVoice(title, uri))
    }

    fun stopPlay() {
        recordPlayer?.release()
        recordPlayer = null
    }

    fun syncTimeline() {
        viewModelScope.launch(Dispatchers.IO) {
            _timelineSync.value = true
            merge(stukUseCase.syncPublicTimeline(), stukUseCase.syncTimeline())
                .retry { it.requestTokenFirebase(shared) }
                .catch { it.send() }
                .onCompletion { _timelineSync.value = false }
                .collect()
        }
    }

    /**
     * Syncs the joined, own and moderated communities and subscribes the socket to their message
     * channels.
     */
    fun syncJoinMineWithMessage() {
        viewModelScope.launch(Dispatchers.IO) {
            communityUseCase.syncJoinMineWithMessage()
                .retry { it.requestTokenFirebase(shared) }
                .catch { it.send() }
                .collect { app.socketGenerated().setCommunitiesID(it) }
        }
    }

    fun requestFCM() {
        viewModelScope.launch(Dispatchers.IO) {
            flowOf(Unit)
                .flatMapConcat { userUseCase.setFcm(FirebaseMessaging.getInstance().token.await()) }
                .retry { it.requestTokenFirebase(shared) }
                .catch { it.send() }
                .collect()
        }
    }

    override fun onCleared() {
        stopPlay()
        realm.close()
        super.onCleared()
    }
}
