/*
 * Keeps community data in step between the remote community and message endpoints, the
 * Realm-backed DAOs and the signed-in user held in shared. Write operations call the API, then
 * fetch the affected community or membership again and store it, so the fetch and get readers see
 * the result afterwards. Sync methods fetch remote lists and pass them to helper functions or
 * objects that emit into the flow's collector. Message paging reads a stored first or last message
 * as the anchor, fetches around it and inserts the page. Many chains move their upstream work to
 * Dispatchers.IO with flowOn.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.endpoint.EndPointCommunity
import com.fenvinix.service.api.endpoint.EndPointCommunityMessage
import com.fenvinix.service.db.dao.DaoCommunity
import com.fenvinix.service.db.dao.DaoMessage
import com.fenvinix.service.db.entitiy.Community
import com.fenvinix.service.db.entitiy.CommunityMember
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.onCompletion

/**
 * The opt-in is needed for flatMapConcat and transformLatest, which nearly every chain below uses.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class CommunityUseCase(
    internal val api: EndPointCommunity,
    internal val db: DaoCommunity,
    internal val apiMessage: EndPointCommunityMessage,
    internal val messageDB: DaoMessage,
    internal val shared: SharedPreference
) {

    /**
     * The single list goes to createCommunityMessageFlow, which emits into the inner flow's
     * collector; whatever it emits becomes this flow's output.
     */
    internal fun createCommunityMessage(list: List<Community>): Flow<List<MessageCommunity>> =
        flowOf(list)
            .flatMapConcat { communities -> flow { createCommunityMessageFlow(communities, this) } }
            .flowOn(Dispatchers.IO)

    /**
     * If syncJoined emits a newer list while the previous one is still being transformed,
     * transformLatest cancels the older transform, so only the latest list's messages are
     * completed.
     */
    private fun syncJoinedMessage(): Flow<List<String>> = CommunityUseCaseSyncJoinedMessageMap(
        syncJoined().transformLatest { SyncJoinedMessageFlatMap(this@CommunityUseCase).transform(this, it) }
    )

    private fun syncMineMessage(): Flow<List<String>> =
        CommunityUseCaseSyncMineMessageMap(syncMineCommunity().transformLatest { emitMineMessages(this, it) })

    private fun syncModeratorMessage(): Flow<List<String>> =
        CommunityUseCaseSyncModeratorMessageMap(syncModerator().transformLatest { emitModeratorMessages(this, it) })

    /**
     * The create call returns only an id; the full community is fetched and saved before the id is
     * emitted, so a collector that reads the DAO on receiving the id finds the row.
     */
    fun addCommunity(name: String, desc: String, icon: String, background: String, mature: Boolean, language: String): Flow<String> =
        flowOf(EndPointCommunity.createCommunityBody(name, desc, icon, background, mature, language))
            .flatMapConcat { body -> flow { emit(createCommunityCall(body)) } }
            .flatMapConcat { id ->
                flow {
                    db.saveCommunity(getCommunityCall(id))
                    emit(id)
                }
            }
            .flowOn(Dispatchers.IO)

    fun fetchCommunityIds(realm: Realm, ids: List<String>, async: Boolean) =
        db.fetchCommunity(realm, ids, async)

    /**
     * These readers pass shared.id as the current user and hand the async flag through to the DAO
     * unchanged.
     */
    fun fetchCommunityJoined(realm: Realm, async: Boolean) =
        db.fetchCommunityMember(realm, shared.id, async)

    fun fetchCommunityModerator(realm: Realm, async: Boolean) =
        db.fetchCommunityModerator(realm, shared.id, async)

    fun fetchCommunityPopular(realm: Realm, async: Boolean) =
        db.fetchCommunityPopular(realm, async)

    fun fetchMineCommunity(realm: Realm, async: Boolean) =
        db.fetchMineCommunity(realm, shared.id, async)

    fun getCommunity(realm: Realm, id: String, async: Boolean) =
        db.getCommunity(realm, id, async)

    fun getCommunityMember(realm: Realm, communityID: String, async: Boolean) =
        db.getCommunityMember(realm, communityID, shared.id, async)

    fun getCommunityMine(realm: Realm, communityID: String, async: Boolean) =
        db.getCommunityMine(realm, communityID, shared.id, async)

    fun getCommunityModerator(realm: Realm, communityID: String, async: Boolean) =
        db.getCommunityModerator(realm, communityID, shared.id, async)

    /**
     * The join result and the refreshed Community are ignored by the later stages; the emitted
     * Boolean comes from syncCommunityMemberSingle. If the join call throws, the refresh steps
     * never run.
     */
    fun joinCommunity(communityID: String): Flow<Boolean> =
        flowOf(EndPointCommunity.joinLeaveMemberCommunityBody(communityID))
            .flatMapConcat { body -> flow { emit(joinCommunityCall(body)) } }
            .flatMapConcat { syncCommunity(communityID) }
            .flatMapConcat { syncCommunityMemberSingle(communityID) }
            .flowOn(Dispatchers.IO)

    /**
     * Same sequence as joinCommunity but without a flowOn here, so the leave call runs in the
     * collector's context, while the two refresh flows apply their own IO dispatcher.
     */
    fun leaveCommunity(communityID: String): Flow<Boolean> =
        flowOf(EndPointCommunity.joinLeaveMemberCommunityBody(communityID))
            .flatMapConcat { body -> flow { emit(leaveCommunityCall(body)) } }
            .flatMapConcat { syncCommunity(communityID) }
            .flatMapConcat { syncCommunityMemberSingle(communityID) }

    /**
     * Fetches one community, then lets syncCommunityFlow store it and emit into this flow.
     */
    fun syncCommunity(communityID: String): Flow<Community> =
        flow { emit(getCommunityCall(communityID)) }
            .flatMapConcat { community -> flow { syncCommunityFlow(community, this) } }
            .flowOn(Dispatchers.IO)

    /**
     * If lastMessageFlow emits nothing, flatMapConcat has nothing to map, so no fetch or insert
     * happens and the flow completes empty.
     */
    fun syncCommunityAfter(communityID: String): Flow<List<MessageCommunity>> =
        flowOf(communityID)
            .flatMapConcat { flow { lastMessageFlow(communityID, this) } }
            .flatMapConcat { message -> flow { emit(fetchAfterCall(communityID, message)) } }
            .flatMapConcat { list -> flow { insertMessagesFlow(communityID, list, this) } }

    /**
     * Mirrors syncCommunityAfter, but the helper objects read the earliest stored message and
     * fetch the page before it.
     */
    fun syncCommunityBefore(communityID: String): Flow<List<MessageCommunity>> =
        flowOf(communityID)
            .flatMapConcat { flow { SyncCommunityBeforeFirst(this@CommunityUseCase, communityID).collect(this) } }
            .flatMapConcat { message -> flow { emit(SyncCommunityBeforeFetch(this@CommunityUseCase, communityID, message).fetch()) } }
            .flatMapConcat { list -> flow { SyncCommunityBeforeInsert(this@CommunityUseCase, communityID, list).collect(this) } }

    /**
     * onCompletion only logs the cause. A 404 means "not a member" and goes on as null; any other
     * failure still reaches the collector.
     */
    fun syncCommunityMemberSingle(communityID: String): Flow<Boolean> =
        flow<CommunityMember?> { emit(handleResponse(api.getCommunityMember(shared.bearer(), communityID))) }
            .onCompletion { cause -> cause?.printStackTrace() }
            .catch { SyncCommunityMemberSingleRecover().recover(this, it) }
            .flatMapConcat { member -> flow { SyncCommunityMemberSingleUpdate(member, this@CommunityUseCase, communityID).collect(this) } }
            .flowOn(Dispatchers.IO)

    /**
     * Fetches the community's messages with no anchor message and passes the whole list to the
     * insert helper, which emits the result.
     */
    fun syncCommunityMessage(communityID: String): Flow<List<MessageCommunity>> =
        flow { emit(handleResponse(apiMessage.fetch(shared.bearer(), communityID))) }
            .flatMapConcat { list -> flow { SyncCommunityMessageInsert(this@CommunityUseCase, communityID, list).collect(this) } }

    /**
     * combine emits only after all three flows have emitted once, then again whenever any one
     * emits, pairing it with the latest values of the other two.
     */
    fun syncJoinMineWithMessage(): Flow<List<String>> =
        combine(
            syncJoinedMessage(),
            syncMineMessage(),
            syncModeratorMessage()
        ) { joined, mine, moderator -> SyncJoinMineWithMessage().combine(joined, mine, moderator) }

    /**
     * The response is handed to SyncJoinedCommunities, which emits into this flow's collector.
     */
    fun syncJoined(): Flow<List<Community>> =
        flow { emit(handleResponse(api.fetchJoined(shared.bearer()))) }
            .flatMapConcat { response -> flow { SyncJoinedCommunities(this@CommunityUseCase, response).collect(this) } }
            .flowOn(Dispatchers.IO)

    /**
     * The fetched list is passed to emitMineCommunities, which emits into this flow.
     */
    fun syncMineCommunity(): Flow<List<Community>> =
        flow { emit(handleResponse(api.fetchMine(shared.bearer()))) }
            .flatMapConcat { list -> flow { emitMineCommunities(this, list) } }
            .flowOn(Dispatchers.IO)

    /**
     * Like syncMineCommunity, but with the moderator endpoint and emitModeratorCommunities.
     */
    fun syncModerator(): Flow<List<Community>> =
        flow { emit(handleResponse(api.fetchMod(shared.bearer()))) }
            .flatMapConcat { response -> flow { emitModeratorCommunities(this, response) } }
            .flowOn(Dispatchers.IO)

    /**
     * The request body is built once with fetchPopular(true) before the fetch; SyncPopularEmitter
     * then emits the result.
     */
    fun syncPopular(): Flow<List<Community>> =
        flowOf(EndPointCommunity.fetchPopular(true))
            .flatMapConcat { body -> flow { emit(fetchPopularCommunities(body)) } }
            .flatMapConcat { list -> flow { SyncPopularEmitter(this@CommunityUseCase, list).emitPopular(this) } }
            .flowOn(Dispatchers.IO)

    /**
     * The three syncs run in order, and the earlier results are thrown away, so only joined lists
     * reach the collector. Each mine emission runs syncModerator again, and a failure at any stage
     * stops the stages after it.
     */
    fun syncCommunity(): Flow<List<Community>> =
        syncMineCommunity()
            .flatMapConcat { syncModerator() }
            .flatMapConcat { syncJoined() }

}
