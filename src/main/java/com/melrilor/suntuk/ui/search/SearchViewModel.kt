/*
 * Drives a search screen where the key passed to search feeds one keyword state flow that two
 * pipelines read. The init pipeline waits 500 ms, then runs a remote sync for the key. The items
 * pipeline waits 100 ms, reads matching stuks from the Realm instance kept for the ViewModel's
 * life, marks each as liked and sorts them newest first. loadMore pages further back only for the
 * "mine:" and "favorite:" keys, guarded by isLoad, while the other methods launch one-off use case
 * calls on the IO dispatcher and pass failures to send.
 */
package com.melrilor.suntuk.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrilor.suntuk.utils.ToastManager
import com.melrilor.suntuk.utils.send
import com.fenvinix.service.api.model.StukResponse
import com.fenvinix.service.db.entitiy.Stuk
import com.fenvinix.service.db.entitiy.StukUI
import com.fenvinix.service.usecase.StukUseCase
import com.fenvinix.service.usecase.UserUseCase
import com.fenvinix.service.utils.asFlow
import com.fenvinix.service.utils.shared.SharedPreference
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

@OptIn(ExperimentalCoroutinesApi::class)
class SearchViewModel(
    private val stukUseCase: StukUseCase,
    private val userUseCase: UserUseCase,
    private val toastManager: ToastManager,
    private val shared: SharedPreference
) : ViewModel() {

    /**
     * Guards loadMore against overlapping page loads; it is written from the caller's thread and
     * from IO coroutines without synchronisation.
     */
    private var isLoad = false
    /**
     * Opened at construction and closed in onCleared, this one instance is passed to every fetch
     * call below.
     */
    private val realm = Realm.getDefaultInstance()
    private val _keyword = MutableStateFlow("")
    val keyword = _keyword.asStateFlow()

    private val _actionsState = MutableStateFlow<ActionsState>(ActionsState.Idle)
    val actionsState = _actionsState.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // A key must stay unchanged for 500 ms and differ from the last one handled before a
            // sync starts. The catch sits on the inner flow, so a failed sync is only logged and
            // the outer collection keeps running for later keywords.
            _keyword.debounce(500).distinctUntilChanged().collect {
                handlerSearch(it)
                    .catch {
                        Timber.e(it)
                    }.collect()
            }
        }
    }

    fun search(keyword: String) {
        Timber.d("Update keyword $keyword")
        // A StateFlow ignores a value equal to its current one, so repeating the same keyword
        // emits nothing.
        _keyword.value = keyword
    }

    // "mine:" and "favorite:" select the user's own and favorite stuks instead of a keyword search
    private fun handlerSearch(key: String): Flow<StukResponse> {
        Timber.d("Handler search called with $key")
        return if (key == "mine:") {
            stukUseCase.syncTimelineMine()
        } else if (key == "favorite:") {
            stukUseCase.syncFavorite()
        } else {
            stukUseCase.syncKeywords(key)
        }
    }

    fun loadMore() {
        // The flag is set before launching so that a second call before the coroutine starts
        // returns early. For a plain keyword search no flow runs, so the flag is reset at once.
        if (isLoad) return
        isLoad = true
        viewModelScope.launch(Dispatchers.IO) {
            // The key is read when the coroutine runs, so it may already differ from the key shown
            // when loadMore was called.
            val key = _keyword.value
            Timber.d("Load more requested with key $key")
            if (key == "mine:") {
                stukUseCase.syncTimelineBeforeMine()
                    .onStart {
                        isLoad = true
                    }
                    .onCompletion {
                        isLoad = false
                    }.catch {
                        it.send()
                    }.collect()
            } else if (key == "favorite:") {
                stukUseCase.syncFavoriteBefore()
                    .onStart {
                        isLoad = true
                    }
                    .onCompletion {
                        isLoad = false
                    }.catch {
                        it.send()
                    }.collect()
            } else isLoad = false
        }
    }

    private fun fetchItems(): Flow<List<StukUI>> {
        // flatMapLatest cancels the local query for the previous key as soon as a new key passes
        // the debounce.
        return _keyword.debounce(100).distinctUntilChanged().flatMapLatest {
            handlerItem(it)
        }.flatMapLatest { stuks ->
            stukUseCase.fetchLike(
                realm,
                stuks.map { s -> s.id },
                true
            ).asFlow().flatMapLatest { liks ->
                flowOf(stuks).map {
                    // A stuk is marked liked when any like record names its id; for example, likes
                    // for ids A and C mark A and C and leave B unliked. Stuks without a log sort
                    // as created 0, so they go last.
                    it.map { stuk ->
                        stuk.toUi(shared.id)
                            .copy(
                                isLike = liks.find {
                                    it.stuk == stuk.id
                                } != null
                            )
                    }
                        .sortedByDescending { it.log?.created ?: 0L }
                }
            }
        }
    }

    private fun handlerItem(key: String): Flow<List<Stuk>> {
        Timber.d("Handler item called with $key")
        // The initial empty keyword lands here, so items shows an empty list until a real key is
        // set.
        if (key.isBlank()) {
            return flowOf(emptyList())
        }
        return if (key == "mine:") {
            stukUseCase.fetchTimelineMine(
                realm,
                true
            ).asFlow()
        } else if (key == "favorite:") {
            stukUseCase.fetchFavorite(
                realm,
                true
            ).asFlow()
        } else {
            stukUseCase.fetchKeywords(
                realm,
                true
            ).asFlow()
        }
    }

    override fun onCleared() {
        // The Realm is closed before super.onCleared.
        realm.close()
        super.onCleared()
    }

    fun deleteStuk(stukID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            stukUseCase.remove(stukID)
                .catch { it.send() }
                .collect()
        }
    }

    fun blockUser(userID: String, title: String, desc: String) {
        // Blocking your own id returns before any request is made.
        if (userID == shared.id) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            userUseCase.bannedUsers(userID, title, desc)
                .onEach {
                    // A toast is shown for each value the ban flow emits, not only once.
                    toastManager.showToast("User successfully blocked")
                }
                .catch {
                    it.send()
                }
                .collect()
        }
    }

    fun openOptions(ui: StukUI?) {
        if (ui == null) return

        // Own stuks are checked first. Otherwise the chat variant is chosen when isChatAvailable
        // allows it, and OptionsOther covers the rest.
        if (ui.users == shared.id) {
            _actionsState.value = ActionsState.OptionsMine(ui)
        } else if (isChatAvailable(ui)) {
            _actionsState.value = ActionsState.OptionsWithChat(ui)
        } else {
            _actionsState.value = ActionsState.OptionsOther(ui)
        }
    }

    fun setActionState(action: ActionsState) {
        // This launch has no dispatcher argument, so it uses viewModelScope's default and not IO.
        viewModelScope.launch {
            _actionsState.value = action
        }
    }

    fun like(stuk: StukUI) {
        viewModelScope.launch(Dispatchers.IO) {
            stukUseCase.like(stuk.id).catch {
                it.send()
            }.collect()
        }
    }

    fun report(stukID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            stukUseCase.report(stukID).catch {
                it.send()
            }.collect()
        }
    }

    private fun isChatAvailable(ui: StukUI?): Boolean {
        if (ui == null) return false

        // Chat counts as available when settings or its chat flag is null; only an explicit false
        // turns it off.
        return ui.users != shared.id && ui.settings?.chat != false
    }

    /**
     * Declared last so that realm and _keyword are already set when fetchItems runs during
     * construction. WhileSubscribed with no timeout stops the queries when the last collector
     * leaves and restarts them on the next one, starting from an empty list.
     */
    val items = fetchItems().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        emptyList()
    )
}
