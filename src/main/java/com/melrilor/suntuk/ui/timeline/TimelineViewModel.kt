/*
 * Builds the timeline screen's state from four Realm query results turned into flows. They are
 * combined to drop reported stuks and stuks whose author is on either side of a ban. The remaining
 * list is then joined with the like records for its ids to produce StukUI items, exposed as a
 * StateFlow. User actions launch IO coroutines that collect a use-case flow, show a toast on
 * emission and pass errors to send(). A single Realm instance, opened at construction and closed
 * in onCleared, backs every query, while openOptions picks which ActionsState to publish for a
 * tapped stuk.
 */
package com.melrilor.suntuk.ui.timeline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrilor.suntuk.utils.ToastManager
import com.melrilor.suntuk.utils.requestTokenFirebase
import com.melrilor.suntuk.utils.send
import com.fenvinix.service.db.entitiy.StukUI
import com.fenvinix.service.usecase.AdminUseCase
import com.fenvinix.service.usecase.StukUseCase
import com.fenvinix.service.usecase.UserUseCase
import com.fenvinix.service.utils.asFlow
import com.fenvinix.service.utils.shared.SharedPreference
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TimelineViewModel(
    private val stukUseCase: StukUseCase,
    private val userUseCase: UserUseCase,
    private val adminUseCase: AdminUseCase,
    private val shared: SharedPreference,
    private val toastManager: ToastManager
) : ViewModel() {
    /**
     * Every query in this class reads through this instance, so it must stay open until onCleared
     * closes it.
     */
    private val realm = Realm.getDefaultInstance()

    /**
     * combine emits nothing until each of these four flows has emitted once. After that,
     * flatMapLatest cancels the like query built for an older filtered list whenever any input
     * changes, so likes are always matched against the newest list.
     */
    private val _stuk = stukUseCase.fetchTimeline(realm, true).asFlow()
    private val _report = stukUseCase.getReport(realm, true).asFlow()
    private val _mineBanned = userUseCase.fetchOwner(realm, true).asFlow()
    private val _otherBanned = userUseCase.fetchTarget(realm, true).asFlow()

    // Timeline without reported stuks and stuks of banned users, each marked with whether it is liked
    @OptIn(ExperimentalCoroutinesApi::class)
    private val _timeline = combine(_stuk, _report, _mineBanned, _otherBanned) { timeline, report, mineBanned, otherBanned ->
        timeline.filter { stuk -> report.none{ it.id == stuk.id} }
            .filter { stuk -> mineBanned.none{ it.getTarget() == stuk.users } }
            .filter { stuk -> otherBanned.none{ it.getOwner() == stuk.users } }
    }.flatMapLatest { stukList ->
        stukUseCase.fetchLike(realm, stukList.map { it.id }, true)
            .asFlow().flatMapLatest { likes ->
                flowOf(stukList).map { stukItem ->
                    stukItem.map { stuk ->
                        stuk.toUi(shared.id).copy(
                            isLike = likes.any { it.stuk == stuk.id }
                        )
                    }
                }
            }
    }

    /**
     * Blocks loadHomeMore from starting while a sync is still running; onCompletion resets it
     * after success or failure.
     */
    private val _loadingHome = MutableStateFlow(false)
    val loadingHome = _loadingHome.asStateFlow()

    private val _actionsState = MutableStateFlow<ActionsState>(ActionsState.Idle)
    val actionsState = _actionsState.asStateFlow()


    /**
     * WhileSubscribed(0, Long.MAX_VALUE) stops the upstream as soon as the last collector leaves
     * but never clears the cached value. A returning screen therefore sees the last list rather
     * than emptyList.
     */
    val timeline = _timeline.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(0, Long.MAX_VALUE),
        emptyList()
    )

    /**
     * A toast is shown for each value the use case emits; an error is handed to send() and ends
     * the collection without a toast.
     */
    fun banned(users: String, title: String, desc: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userUseCase.bannedUsers(users, title, desc)
                .onEach { toastManager.showToast("User blocked successfully") }
                .catch { it.send() }
                .collect()
        }
    }

    /**
     * minutes is passed unchanged to the admin use case, which decides the ban length.
     */
    fun bannedTimeline(users: String, minutes: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            adminUseCase.bannedTimeline(users, minutes)
                .onEach { toastManager.showToast("Banned the user from timeline") }
                .catch { it.send() }
                .collect()
        }
    }

    fun deleteStuk(stukID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            stukUseCase.remove(stukID)
                .onEach { toastManager.showToast("Stuk's deleted successfully") }
                .catch { it.send() }
                .collect()
        }
    }

    fun deleteStukAdmin(users: String, stukID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            adminUseCase.deleteStuk(users, stukID)
                .onEach { toastManager.showToast("Delete stuk successfully") }
                .catch { it.send() }
                .collect()
        }
    }

    /**
     * Unlike the other actions, no toast is shown; only errors are reported through send().
     */
    fun like(stuk: StukUI) {
        viewModelScope.launch(Dispatchers.IO) {
            stukUseCase.like(stuk.id)
                .catch { it.send() }
                .collect()
        }
    }

    /**
     * The Realm is closed before super.onCleared(), and viewModelScope work is cancelled as part
     * of clearing.
     */
    override fun onCleared() {
        realm.close()
        super.onCleared()
    }

    fun report(stukID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            stukUseCase.report(stukID)
                .onEach { toastManager.showToast("Stuk's report sent successfully") }
                .catch { it.send() }
                .collect()
        }
    }

    /**
     * retry re-runs the sync each time requestTokenFirebase(shared) returns true for the thrown
     * error. onCompletion sits before catch, so the flag is reset even when the final error is
     * caught.
     */
    fun loadHomeMore() {
        if (_loadingHome.value) return
        viewModelScope.launch(Dispatchers.IO) {
            _loadingHome.value = true
            stukUseCase.syncTimelineBefore()
                .retry { it.requestTokenFirebase(shared) }
                .onCompletion { _loadingHome.value = false }
                .catch { it.send() }
                .collect()
        }
    }

    /**
     * A null stuk publishes nothing. An own stuk gives OptionsMine, and otherwise the first
     * userUid() value supplies isAdmin. If that value is null, nothing is published.
     */
    fun openOptions(ui: StukUI?) {
        viewModelScope.launch(Dispatchers.IO) {
            ui ?: return@launch
            if (ui.users == shared.id) {
                setOptions(ActionsState.OptionsMine(ui))
            } else {
                val user = userUseCase.userUid().first() ?: return@launch
                if (isChatAvailable(ui)) {
                    setOptions(ActionsState.OptionsWithChat(ui, user.isAdmin))
                } else {
                    setOptions(ActionsState.OptionsOther(ui, user.isAdmin))
                }
            }
        }
    }

    // Chat is allowed on other users' stuks unless their settings turn it off
    private fun isChatAvailable(ui: StukUI?): Boolean {
        // settings?.chat != false treats missing settings as allowing chat: null settings give
        // null, and null != false is true.
        return ui != null && ui.users != shared.id && ui.settings?.chat != false
    }

    /**
     * The current actions state; setting it goes through setOptions.
     */
    @set:JvmName("assignOptions")
    var options: ActionsState
        get() = _actionsState.value
        set(value) = setOptions(value)

    /**
     * The value is assigned inside a launched coroutine, so it changes asynchronously; reading
     * options right after setting it may still return the previous state.
     */
    fun setOptions(options: ActionsState) {
        viewModelScope.launch {
            _actionsState.value = options
        }
    }

}
