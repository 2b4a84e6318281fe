/*
 * Builds the list of communities the user belongs to from three Realm queries. Their ids are
 * merged and deduplicated, a fourth query then loads those communities, and the result is held as
 * a StateFlow for the UI.
 */
package com.melrilor.suntuk.ui.community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvinix.service.db.entitiy.Community
import com.fenvinix.service.usecase.CommunityUseCase
import com.fenvinix.service.utils.asFlow
import io.realm.Realm
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

@OptIn(ExperimentalCoroutinesApi::class)
class CommunityViewModel(
    private val communityUseCase: CommunityUseCase
) : ViewModel() {
    /**
     * One Realm instance serves the view model's whole life and every query, and onCleared closes
     * it; a Realm instance belongs to the thread that opened it.
     */
    private val realm = Realm.getDefaultInstance()

    /**
     * The user's own, moderated and joined communities as stored in Realm, each once.
     */
    val communities: StateFlow<List<Community>> = combine(
        communityUseCase.fetchMineCommunity(realm, true).asFlow(),
        communityUseCase.fetchCommunityModerator(realm, true).asFlow(),
        communityUseCase.fetchCommunityJoined(realm, true).asFlow()
    ) { mine, moderator, joined ->
        (mine.map { it.id } + moderator.map { it.community } + joined.map { it.community }).distinct()
    }.flatMapLatest { ids ->
        communityUseCase.fetchCommunityIds(realm, ids, true).asFlow()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    override fun onCleared() {
        realm.close()
        super.onCleared()
    }
}
