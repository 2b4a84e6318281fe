package com.fenvinix.service.usecase

import com.fenvinix.service.api.endpoint.EndPointCommunity
import com.fenvinix.service.api.endpoint.EndPointCommunityMessage
import com.fenvinix.service.db.dao.DaoCommunity
import com.fenvinix.service.db.dao.DaoMessage
import com.fenvinix.service.db.entitiy.Community
import com.fenvinix.service.db.entitiy.MessageCommunity
import com.fenvinix.service.utils.handleResponse
import com.fenvinix.service.utils.shared.SharedPreference
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

/**
 * The opt-in is needed because flatMapConcat is a preview API and flatMapLatest is experimental in
 * kotlinx.coroutines.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class CommunityUseCase(
    private val api: EndPointCommunity,
    private val db: DaoCommunity,
    private val apiMessage: EndPointCommunityMessage,
    private val messageDB: DaoMessage,
    private val shared: SharedPreference
) {

    /**
     * The database write runs on Dispatchers.IO through flowOn. The resulting message list is
     * emitted once per input list.
     */
    private fun createCommunityMessage(list: List<Community>): Flow<List<MessageCommunity>> =
        flowOf(list)
            .flatMapConcat { communities -> flow { emit(messageDB.createCommunityMessage(communities)) } }
            .flowOn(Dispatchers.IO)

    /**
     * flatMapLatest would cancel an unfinished message creation if the upstream emitted again.
     * syncJoined emits one list, so this runs once per collection.
     */
    private fun syncJoinedMessage(): Flow<List<String>> =
        syncJoined()
            .flatMapLatest { createCommunityMessage(it) }
            .map { messages -> messages.map { it.id } }

    private fun syncMineMessage(): Flow<List<String>> =
        syncMineCommunity()
            .flatMapLatest { createCommunityMessage(it) }
            .map { messages -> messages.map { it.id } }

    private fun syncModeratorMessage(): Flow<List<String>> =
        syncModerator()
            .flatMapLatest { createCommunityMessage(it) }
            .map { messages -> messages.map { it.id } }

    /**
     * The returned id drives a second fetch, so the emitted id always refers to a community
     * already saved locally.
     */
    fun addCommunity(name: String, desc: String, icon: String, background: String, mature: Boolean, language: String): Flow<String> =
        flowOf(EndPointCommunity.createCommunityBody(name, desc, icon, background, mature, language))
            .flatMapConcat { body -> flow { emit(handleResponse(api.createCommunity(shared.bearer(), body))) } }
            .flatMapConcat { id ->
                flow {
                    // The community is saved before the id is emitted, so collectors can read it
                    // from the database at once.
                    db.saveCommunity(handleResponse(api.getCommunity(shared.bearer(), id)))
                    emit(id)
                }
            }
            .flowOn(Dispatchers.IO)

    fun fetchCommunityIds(realm: Realm, ids: List<String>, async: Boolean) =
        db.fetchCommunity(realm, ids, async)

    /**
     * Membership queries are scoped to the user id stored in shared preferences.
     */
    fun fetchCommunityJoined(realm: Realm, async: Boolean) =
        db.fetchCommunityMember(realm, shared.getId(), async)

    fun fetchCommunityModerator(realm: Realm, async: Boolean) =
        db.fetchCommunityModerator(realm, shared.getId(), async)

    fun fetchCommunityPopular(realm: Realm, async: Boolean) =
        db.fetchCommunityPopular(realm, async)

    fun fetchMineCommunity(realm: Realm, async: Boolean) =
        db.fetchMineCommunity(realm, shared.getId(), async)

    fun getCommunity(realm: Realm, id: String, async: Boolean) =
        db.getCommunity(realm, id, async)

    fun getCommunityMember(realm: Realm, communityID: String, async: Boolean) =
        db.getCommunityMember(realm, communityID, shared.getId(), async)

    fun getCommunityMine(realm: Realm, communityID: String, async: Boolean) =
        db.getCommunityMine(realm, communityID, shared.getId(), async)

    fun getCommunityModerator(realm: Realm, communityID: String, async: Boolean) =
        db.getCommunityModerator(realm, communityID, shared.getId(), async)

    /**
     * The order is the join request, then a refresh of the community, then a refresh of
     * membership. Earlier results are discarded, so the emitted Boolean comes from
     * updateCommunityMember alone.
     */
    fun joinCommunity(communityID: String): Flow<Boolean> =
        flowOf(EndPointCommunity.joinLeaveMemberCommunityBody(communityID))
            .flatMapConcat { body -> flow { emit(handleResponse(api.joinMemberCommunity(shared.bearer(), body))) } }
            .flatMapConcat { syncCommunity(communityID) }
            .flatMapConcat { syncCommunityMemberSingle(communityID) }
            .flowOn(Dispatchers.IO)

    fun leaveCommunity(communityID: String): Flow<Boolean> =
        flowOf(EndPointCommunity.joinLeaveMemberCommunityBody(communityID))
            .flatMapConcat { body -> flow { emit(handleResponse(api.leaveMemberCommunity(shared.bearer(), body))) } }
            .flatMapConcat { syncCommunity(communityID) }
            .flatMapConcat { syncCommunityMemberSingle(communityID) }

    fun syncCommunity(communityID: String): Flow<Community> =
        flow { emit(handleResponse(api.getCommunity(shared.bearer(), communityID))) }
            .flatMapConcat { community ->
                flow {
                    // The community is saved before it is emitted, so downstream steps such as
                    // syncCommunityMemberSingle see the refreshed row.
                    db.saveCommunity(community)
                    emit(community)
                }
            }
            .flowOn(Dispatchers.IO)

    /**
     * The last stored message of this community is the anchor, and only newer messages are
     * requested and saved.
     */
    fun syncCommunityAfter(communityID: String): Flow<List<MessageCommunity>> =
        flowOf(communityID)
            .flatMapConcat { flow { emit(messageDB.getLastMessage(communityID)) } }
            .flatMapConcat { message ->
                flow { emit(handleResponse(apiMessage.fetchAfter(shared.bearer(), communityID, message.id))) }
            }
            .flatMapConcat { list -> flow { emit(messageDB.saveMessages(communityID, list)) } }

    /**
     * The first stored message is the anchor here, so this pages older history backwards.
     */
    fun syncCommunityBefore(communityID: String): Flow<List<MessageCommunity>> =
        flowOf(communityID)
            .flatMapConcat { flow { emit(messageDB.getFirstMessage(communityID)) } }
            .flatMapConcat { message ->
                flow { emit(handleResponse(apiMessage.fetchBefore(shared.bearer(), communityID, message.id))) }
            }
            .flatMapConcat { list -> flow { emit(messageDB.saveMessages(communityID, list)) } }

    /**
     * onCompletion only logs the cause. It does not catch, so a failure still reaches the
     * collector.
     */
    fun syncCommunityMemberSingle(communityID: String): Flow<Boolean> =
        flow { emit(handleResponse(api.getCommunityMember(shared.bearer(), communityID))) }
            .onCompletion { cause -> cause?.printStackTrace() }
            .flatMapConcat { member -> flow { emit(db.updateCommunityMember(member, communityID)) } }
            .flowOn(Dispatchers.IO)

    fun syncCommunityMessage(communityID: String): Flow<List<MessageCommunity>> =
        flow { emit(handleResponse(apiMessage.fetch(shared.bearer(), communityID))) }
            .flatMapConcat { list -> flow { emit(messageDB.saveMessages(communityID, list)) } }

    /**
     * combine emits only after all three syncs have emitted at least once, so if any one fails or
     * never emits, nothing is produced. The ids are concatenated as joined, then mine, then
     * moderator, with no de-duplication; a community in two lists yields its message ids twice.
     */
    fun syncJoinMineWithMessage(): Flow<List<String>> =
        combine(
            syncJoinedMessage(),
            syncMineMessage(),
            syncModeratorMessage()
        ) { joined, mine, moderator -> joined + mine + moderator }

    fun syncJoined(): Flow<List<Community>> =
        flow { emit(handleResponse(api.fetchJoined(shared.bearer()))) }
            .flatMapConcat { response -> flow { emit(db.saveJoined(response)) } }
            .flowOn(Dispatchers.IO)

    fun syncMineCommunity(): Flow<List<Community>> =
        flow { emit(handleResponse(api.fetchMine(shared.bearer()))) }
            .flatMapConcat { list ->
                flow {
                    // The network list is emitted as received, not the result of the save, unlike
                    // syncJoined and syncModerator.
                    db.saveMineCommunity(list)
                    emit(list)
                }
            }
            .flowOn(Dispatchers.IO)

    fun syncModerator(): Flow<List<Community>> =
        flow { emit(handleResponse(api.fetchMod(shared.bearer()))) }
            .flatMapConcat { response -> flow { emit(db.saveModerator(response)) } }
            .flowOn(Dispatchers.IO)

    fun syncPopular(): Flow<List<Community>> =
        flowOf(EndPointCommunity.fetchPopular(true))
            .flatMapConcat { body -> flow { emit(handleResponse(api.fetchPopular(shared.bearer(), body))) } }
            .flatMapConcat { list -> flow { emit(db.savePopular(list)) } }
            .flowOn(Dispatchers.IO)

    /**
     * The steps run strictly in sequence: mine, then moderator, then joined. Each starts only
     * after the previous one emits, and their results are dropped. Only the joined list reaches
     * the collector.
     */
    fun syncCommunity(): Flow<List<Community>> =
        syncMineCommunity()
            .flatMapConcat { syncModerator() }
            .flatMapConcat { syncJoined() }

}
