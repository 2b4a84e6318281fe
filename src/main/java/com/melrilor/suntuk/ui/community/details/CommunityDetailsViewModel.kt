/*
 * Holds the state of one community details screen. It reads community, membership and timeline
 * data from Realm as flows, and starts network syncs through the use cases on the IO dispatcher.
 * addArguments must be called first, because it sets communityID, which the flow getters and
 * actions read; later calls with another ID are ignored. The loading flag is shared by the initial
 * member sync, join and leave, so each action is skipped while another has it set, and
 * loadingTimeline guards paging separately. The Realm instance is opened at construction and
 * closed in onCleared.
 */
package com.melrilor.suntuk.ui.community.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvinix.service.db.entitiy.Community
import com.fenvinix.service.db.entitiy.StukUI
import com.fenvinix.service.usecase.CommunityUseCase
import com.fenvinix.service.usecase.StukUseCase
import com.fenvinix.service.utils.asFlow
import com.fenvinix.service.utils.shared.SharedPreference
import io.realm.Realm
import io.realm.kotlin.toFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class CommunityDetailsViewModel(
    private val communityUseCase: CommunityUseCase,
    private val stukUseCase: StukUseCase,
    val shared: SharedPreference
) : ViewModel() {
    private lateinit var communityID:String

    /**
     * Opened when the view model is built and used by every query below until onCleared closes it.
     */
    private val realm:Realm = Realm.getDefaultInstance()

    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _loadingTimeline = MutableStateFlow(false)
    val loadingTimeline: StateFlow<Boolean> = _loadingTimeline.asStateFlow()

    /**
     * These are getters, not stored values, so each access builds a new query and flow that reads
     * communityID at that moment and throws if addArguments has not run yet; a missing record maps
     * to false.
     */
    private val isJoined:Flow<Boolean> get() = communityUseCase.getCommunityMember(
        realm,communityID,true
    ).asFlow().map {
        it?.active ?: false
    }

    private val isMine:Flow<Boolean> get() = communityUseCase.getCommunityMine(
        realm,communityID,true
    ).asFlow().map {
        it?.available ?: false
    }

    private val isModerator:Flow<Boolean> get() = communityUseCase.getCommunityModerator(
        realm,communityID,true
    ).asFlow().map {
        it?.active ?: false
    }

    /**
     * The three syncs run in parallel, and only the member sync clears _loading, so loading can
     * turn false before the community or timeline sync finishes; errors are logged and dropped.
     */
    private fun sync(){
        _loading.value = true

        viewModelScope.launch(Dispatchers.IO) {
            communityUseCase.syncCommunity(communityID)
                .catch {
                    Timber.e(it)
                }.collect()
        }

        viewModelScope.launch(Dispatchers.IO) {
            communityUseCase.syncCommunityMemberSingle(communityID)
                .onCompletion {
                    _loading.value = false
                }
                .catch {
                    Timber.e(it)
                }.collect()
        }

        viewModelScope.launch(Dispatchers.IO) {
            stukUseCase.syncTimelineCommunity(communityID)
                .catch {
                    Timber.e(it)
                }
                .collect()
        }
    }


    fun addArguments(communityID:String) {
        // Makes repeated calls no-ops, so the first ID wins and the syncs start only once.
        if (!this::communityID.isInitialized){
            this.communityID = communityID
           sync()
        }
    }

    fun getCommunity(): StateFlow<Community?> {
        // If no community object is returned, the flow emits only null; each call builds a new
        // StateFlow that starts on its first subscriber.
        val object_ = communityUseCase.getCommunity(realm,communityID, true)
        return (object_?.toFlow() ?: flowOf(null)).stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            null
        )
    }
    fun getStatusMember(): StateFlow<CommunityUsersState> {

        // combine emits only after all three flows have emitted once; Eagerly starts collecting at
        // once, with Loading as the first value.
        return combine(
            isJoined,
            isModerator,
            isMine
        ) { joined, moderator, mine ->
            Timber.d("Joined $joined Moderator $moderator Mine $mine")
            if (joined == null || moderator == null || mine == null){
                CommunityUsersState.Loading
            }else{
                // A state is chosen only when at most one flag is true; for example joined=true
                // and moderator=true falls to else and yields Loading.
                when{
                    joined == true && moderator == false && mine == false -> CommunityUsersState.Joined
                    joined == false && moderator == true && mine == false -> CommunityUsersState.Moderator
                    joined == false && moderator == false && mine == true -> CommunityUsersState.Owner
                    joined == false && moderator == false && mine == false -> CommunityUsersState.NotJoined
                    else->CommunityUsersState.Loading
                }
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            CommunityUsersState.Loading
        )
    }

    fun getStatus(): StateFlow<CommunityUsersState> = MutableStateFlow(CommunityUsersState.Loading)

    fun joined(){
        // The flag is checked and set before the launch, so a repeat tap during a request, or
        // during the initial member sync, is ignored.
        if (!_loading.value){
            _loading.value = true
            viewModelScope.launch(Dispatchers.IO) {
                communityUseCase.joinCommunity(communityID)
                    .onCompletion {
                        _loading.value = false
                    }
                    .catch {
                        Timber.e(it)
                    }.collect()
            }
        }
    }

    /**
     * Follows the same loading guard and reset as joined.
     */
    fun leave(){
        if (!_loading.value){
            _loading.value = true
            viewModelScope.launch(Dispatchers.IO) {
                communityUseCase.leaveCommunity(communityID)
                    .onCompletion {
                        _loading.value = false
                    }
                    .catch {
                        Timber.e(it)
                    }.collect()
            }
        }
    }

    fun getTimeline(): StateFlow<List<StukUI>> {
        return stukUseCase.fetchTimelineCommunity(
            realm,communityID,true
        ).asFlow()
            .map {
                it.map {
                    // shared.id is read on each emission, so items are built for the current user
                    // id at that time.
                    it.toUi(shared.id)
                }
            }.stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                emptyList()
            )
    }

    fun loadMoreTimeline(){
        // Has its own flag so that paging never blocks join or leave, and a second request is
        // ignored while one is running.
        if (!_loadingTimeline.value){
            _loadingTimeline.value = true

            viewModelScope.launch(Dispatchers.IO) {
                stukUseCase.syncTimelineBeforeCommunity(communityID)
                    .onCompletion {
                        _loadingTimeline.value = false
                    }
                    .catch {
                        Timber.e(it)
                    }.collect()
            }
        }
    }

    override fun onCleared() {
        realm.close()
        super.onCleared()
    }
}
