/*
 * Keeps one Realm open from construction until onCleared, and the badge flows read through it.
 * Voice recording moves through RecordStatus. record sets OnRecord, and stopRecord passes through
 * OnLoadFile to OnReady, or goes back to StandBy if the recorder fails. play and stopPlay switch
 * between OnPlaying and OnReady, while deleteRecord and addStuk return to StandBy. The timeline,
 * community and FCM jobs run on the IO dispatcher, retry while requestTokenFirebase returns true,
 * and pass any error that remains to send.
 */
package com.melrilor.suntuk

import android.media.MediaPlayer
import android.media.MediaRecorder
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
import java.io.File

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
    /**
     * Opened on the thread that constructs the view model. onCleared closes it, so the flows built
     * from it are valid only until then.
     */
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

    /**
     * Starts from shared.settings, so a theme value exists before settingsFlow emits anything.
     */
    val settings = shared.settingsFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), shared.settings)

    /**
     * This flow has no replay, so an effect emitted while nothing is collecting is lost.
     */
    private val _effects = MutableSharedFlow<Effects>()
    val effects = _effects.asSharedFlow()

    /**
     * Shared by the global player and the recorder. play sets it to Standby before starting.
     */
    private val _exoStatus = MutableStateFlow<PlayerStatus>(PlayerStatus.Standby)
    val exoStatus = _exoStatus.asStateFlow()

    /**
     * True while syncTimeline's flows are running. It goes back to false on completion, error or
     * cancellation.
     */
    private val _timelineSync = MutableStateFlow(false)
    val timelineSync = _timelineSync.asStateFlow()

    /**
     * Player of a recorded voice before it is posted; stopped whenever the global player starts.
     */
    private var recordPlayer: MediaPlayer? = null

    /**
     * Starts at StandBy, with no recording and no file.
     */
    private val _recordStatus = MutableStateFlow(RecordStatus.StandBy)
    val recordStatus = _recordStatus.asStateFlow()

    /**
     * The file currently being recorded or ready to play. It is null in StandBy.
     */
    private val _currentRecordFile = MutableStateFlow<File?>(null)
    val currentRecordFile = _currentRecordFile.asStateFlow()

    /**
     * Non-null only between record and stopRecord or deleteRecord.
     */
    private var recorder: MediaRecorder? = null
    /**
     * Wall-clock milliseconds at start, used with the stop time to compute recordDuration.
     */
    private var recordStarted = 0L
    private var recordDuration = 0 // whole minutes, the unit ItemStuk shows

    fun setExoStatus(status: PlayerStatus) {
        _exoStatus.value = status
    }

    /**
     * Asks MainActivity to play [mediaUri] (a server media path) in the global player.
     */
    fun startExoPlayer(mediaTitle: String, mediaUri: String) {
        _exoStatus.value = PlayerStatus.RequestVoice(mediaTitle, mediaUri)
    }

    /**
     * Standby asks the global player to stop.
     */
    fun stop() {
        _exoStatus.value = PlayerStatus.Standby
    }

    /**
     * Records the microphone into a new file in [dir].
     */
    fun record(dir: File) {
        // mkdirs does nothing harmful if dir already exists. The file name is the current time in
        // milliseconds.
        dir.mkdirs()
        val file = File(dir, "${System.currentTimeMillis()}.m4a")
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(file.path)
            // If prepare or start throws, for example without microphone access, recorder, the
            // file and the status keep their previous values.
            prepare()
            start()
        }
        recordStarted = System.currentTimeMillis()
        _currentRecordFile.value = file
        _recordStatus.value = RecordStatus.OnRecord
    }

    fun stopRecord() {
        // OnLoadFile is shown first, so observers see a pending state while the recorder finalises
        // the file.
        _recordStatus.value = RecordStatus.OnLoadFile
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, such
            // as when it is stopped right after start.
            recorder?.stop()
        } catch (e: RuntimeException) {
            // Releases the recorder, deletes the partial file and returns to StandBy.
            deleteRecord()
            return
        }
        recorder?.release()
        recorder = null
        // Integer division by 60,000 ms drops the remainder. A 59,000 ms take gives 0, and a
        // 150,000 ms take gives 2.
        recordDuration = ((System.currentTimeMillis() - recordStarted) / 60_000).toInt()
        _recordStatus.value = RecordStatus.OnReady
    }

    /**
     * Plays the recorded file; the global player stops first.
     */
    fun play() {
        // With no recorded file, the call does nothing.
        val file = _currentRecordFile.value ?: return
        // The global player is stopped first, so two players never sound at once.
        stop()
        recordPlayer = MediaPlayer().apply {
            setDataSource(file.path)
            // When playback ends, stopPlay releases the player and sets OnReady.
            setOnCompletionListener { stopPlay() }
            prepare()
            start()
        }
        _recordStatus.value = RecordStatus.OnPlaying
    }

    fun stopPlay() {
        recordPlayer?.release()
        recordPlayer = null
        // Only OnPlaying is changed, so calls from deleteRecord or addStuk do not overwrite the
        // status they set.
        if (_recordStatus.value == RecordStatus.OnPlaying) _recordStatus.value = RecordStatus.OnReady
    }

    fun deleteRecord() {
        recorder?.release()
        recorder = null
        stopPlay()
        // Removes the file from disk, unlike addStuk, which only drops the reference.
        _currentRecordFile.value?.delete()
        _currentRecordFile.value = null
        _recordStatus.value = RecordStatus.StandBy
    }

    fun cancelRecordAndPlayer() {
        deleteRecord()
    }

    /**
     * Hands a new stuk to MainActivity, which posts it through the CreateStuk worker. The recorded
     * file is kept for the worker; the recorder starts over.
     */
    fun addStuk(
        community: String, child: String?, anonymous: Boolean, text: String, image: File?,
        voice: File?, badge: String?, nsfw: Boolean, comment: Boolean, reply: Boolean, chat: Boolean
    ) {
        // Duration is 0 without a voice file, so an earlier take's recordDuration is not attached
        // to a text or image stuk.
        val duration = if (voice != null) recordDuration else 0
        stopPlay()
        // Only the reference is cleared. The file stays on disk for the worker to read.
        _currentRecordFile.value = null
        _recordStatus.value = RecordStatus.StandBy
        // emit suspends, so it runs in viewModelScope and not on the caller's thread.
        viewModelScope.launch {
            _effects.emit(Effects.SendStuk(community, child, anonymous, text, image, voice, duration, badge, nsfw, comment, reply, chat))
        }
    }

    fun syncTimeline() {
        viewModelScope.launch(Dispatchers.IO) {
            // Set before the two syncs start. merge runs them at the same time, and retry restarts
            // both together.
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
            // Each value the flow emits is handed to the app's socket through setCommunitiesID.
            communityUseCase.syncJoinMineWithMessage()
                .retry { it.requestTokenFirebase(shared) }
                .catch { it.send() }
                .collect { app.socketGenerated().setCommunitiesID(it) }
        }
    }

    fun requestFCM() {
        viewModelScope.launch(Dispatchers.IO) {
            // Fetching the token inside flatMapConcat puts it within the flow. A retry fetches the
            // token again, and catch also handles a failed token fetch.
            flowOf(Unit)
                .flatMapConcat { userUseCase.setFcm(FirebaseMessaging.getInstance().token.await()) }
                .retry { it.requestTokenFirebase(shared) }
                .catch { it.send() }
                .collect()
        }
    }

    override fun onCleared() {
        // Releases the recorder and the preview player before closing the Realm that the badge
        // flows read from.
        recorder?.release()
        stopPlay()
        realm.close()
        super.onCleared()
    }
}
