/*
 * Connects the stuk screens to the server API and the local Realm store. The fetch methods read
 * stored stuks, likes, favourites, searches and reports straight from the DAOs. The sync methods
 * are cold flows that read a cursor from Realm, call the API with the bearer token, and pass the
 * response to a save step. Stages are chained with flatMapConcat, so the network call starts only
 * after the Realm read finishes, and the save starts only after the call returns. The shared
 * preference supplies the user id, the token and the nsfw setting, which is used both as a local
 * filter and as a request parameter.
 */
package com.fenvinix.service.usecase

import com.google.gson.JsonObject
import com.fenvinix.service.api.endpoint.EndPointMedia
import com.fenvinix.service.api.endpoint.EndPointStuk
import com.fenvinix.service.api.model.StukResponse
import com.fenvinix.service.db.dao.DaoReportStuk
import com.fenvinix.service.db.dao.DaoStuk
import com.fenvinix.service.db.dao.DaoUser
import com.fenvinix.service.db.entitiy.ReportStuk
import com.fenvinix.service.utils.handleResponse
import com.fenvinix.service.utils.shared.SharedPreference
import io.realm.Realm
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.zip
import timber.log.Timber

/**
 * api, dao and shared are internal, so they are visible within the module; the instance is passed
 * as this@StukUseCase to the save helpers below.
 */
class StukUseCase(
    internal val api: EndPointStuk,
    private val apiMedia: EndPointMedia,
    internal val dao: DaoStuk,
    private val daoReport: DaoReportStuk,
    private val daoUser: DaoUser,
    internal val shared: SharedPreference
) {

    /**
     * The API receives the nsfw setting as the capitalised text "True" or "False", not as a Kotlin
     * Boolean.
     */
    internal fun getNsfw() = if (shared.settings.isNsfw) "True" else "False"

    /**
     * The fetch methods read only from Realm and pass distinct straight to the DAO. Favourites,
     * keywords, the timeline and community apply the nsfw setting; likes, the public timeline and
     * the user's own stuks do not.
     */
    fun fetchFavorite(db: Realm, distinct: Boolean) =
        dao.favorite.fetch(db, shared.settings.isNsfw, distinct)

    fun fetchKeywords(realm: Realm, distinct: Boolean) =
        dao.search.fetch(realm, shared.settings.isNsfw, distinct)

    fun fetchLike(realm: Realm, ids: List<String>, distinct: Boolean) =
        dao.like.fetch(realm, ids, distinct)

    /**
     * The user's own likes are selected by the stored user id; current is passed to the DAO
     * unchanged.
     */
    fun fetchLikeMine(realm: Realm, current: Long, distinct: Boolean) =
        dao.like.fetchMine(realm, shared.id, current, distinct)

    fun fetchPublicTimeline(db: Realm, distinct: Boolean) =
        dao.publicTimeline.fetch(db, distinct)

    fun fetchTimeline(db: Realm, distinct: Boolean) =
        dao.timeline.fetch(db, shared.settings.isNsfw, distinct)

    fun fetchTimelineCommunity(db: Realm, community: String, distinct: Boolean) =
        dao.community.fetch(db, community, shared.settings.isNsfw, distinct)

    fun fetchTimelineMine(db: Realm, distinct: Boolean) =
        dao.mine.fetch(db, shared.id, distinct)

    /**
     * This is the same query as fetchTimelineMine, with an extra argument of 3L passed to the DAO.
     */
    fun fetchTimelineMineLite(db: Realm, distinct: Boolean) =
        dao.mine.fetch(db, shared.id, 3L, distinct)

    fun get(db: Realm, stukId: String, distinct: Boolean) =
        dao.timeline.get(db, stukId, distinct)

    fun getReport(realm: Realm, distinct: Boolean) =
        daoReport.fetch(realm, distinct)

    /**
     * Posts the body, then syncs the timelines so the new stuk shows up locally. The first step
     * throws on an API error through handleMessage, so no sync runs after a failed post.
     */
    private fun add(body: JsonObject): Flow<Boolean> = flowOf(body)
        .flatMapConcat { request ->
            suspend { createStukMessage(request) }.asFlow()
        }
        // null is emitted when the timeline is empty.
        .flatMapConcat { firstStukFlow() }
        .flatMapConcat { stuk ->
            // With a stored stuk only newer ones are fetched, otherwise both timelines are loaded in full
            if (stuk != null) {
                Timber.d("Sync after ${stuk.log?.created}")
                // log.created can be null even when a stuk is stored; the current time is then
                // used as the cutoff.
                val timestamp = stuk.log?.created ?: Instant.now().toEpochMilli()
                // Both syncs start from the same cutoff, so public and personal timelines are
                // brought up to the same point. zip pairs one result from each and only then emits
                // true. If either sync fails, the failure is logged and false is emitted.
                syncAfterPublicTimeline(timestamp).zip(syncAfter(timestamp), ::onSyncedWithTimestamp)
                    .catch { onSyncFailure(it) }
            } else {
                Timber.d("Sync Timeline")
                syncPublicTimeline().zip(syncTimeline(), ::onSyncedWithoutTimestamp)
                    .catch { onSecondSyncFailure(it) }
            }
        }

    /**
     * Each add method follows the same path: load the stored user, build the request body for its
     * post type, then run add. flowOn(Dispatchers.IO) moves every upstream stage, including the
     * Realm reads and network calls, off the collector's thread.
     */
    fun addImage(
        community: String,
        child: String,
        anonymous: Boolean,
        text: String,
        imagePath: String,
        imageFileName: String,
        size: Long,
        ext: String,
        badge: String,
        nsfw: Boolean,
        comment: Boolean,
        reply: Boolean,
        chat: Boolean
    ) = getUser()
        .flatMapConcat {
            // getUser emits null when no user is stored for shared.id, and that null is passed on
            // unchanged.
            addImageResult(it, community, child, anonymous, text, imagePath, imageFileName, size, ext, badge, nsfw, comment, reply, chat)
        }
        .flatMapConcat {
            add(it)
        }
        .flowOn(Dispatchers.IO)

    fun addText(
        community: String,
        child: String,
        anonymous: Boolean,
        text: String,
        badge: String,
        nsfw: Boolean,
        comment: Boolean,
        reply: Boolean,
        chat: Boolean
    ) = getUser()
        .flatMapConcat {
            addTextResult(it, community, child, anonymous, text, badge, nsfw, comment, reply, chat)
        }
        .flatMapConcat {
            add(it)
        }
        .flowOn(Dispatchers.IO)

    /**
     * Apart from the voice file path, duration, file name and size, the body is built from the
     * same arguments as addText.
     */
    fun addVoice(
        community: String,
        child: String,
        anonymous: Boolean,
        text: String,
        voicePath: String,
        duration: Int,
        voiceFileName: String,
        size: Long,
        badge: String,
        nsfw: Boolean,
        comment: Boolean,
        reply: Boolean,
        chat: Boolean
    ) = getUser()
        .flatMapConcat {
            addVoiceResult(it, community, child, anonymous, text, voicePath, duration, voiceFileName, size, badge, nsfw, comment, reply, chat)
        }
        .flatMapConcat {
            add(it)
        }
        .flowOn(Dispatchers.IO)

    /**
     * The request runs first. If handleResponse throws, the flow ends with that error and likeFlow
     * is never reached.
     */
    fun like(stukId: String) = suspend {
        api.like(shared.bearer(), stukId).handleResponse()
    }.asFlow().flatMapConcat { response -> likeFlow(response) }

    /**
     * The server delete comes first; the local removal runs only after that call has produced a
     * value.
     */
    fun remove(stukId: String) = suspend {
        api.removeStuk(shared.bearer(), stukId).handleResponse()
    }.asFlow().flatMapConcat { flow { removeStuk(this@StukUseCase, stukId) } }

    /**
     * The report is written to Realm with the current time before the API is called, so the local
     * record stays even if reportStuk later fails.
     */
    fun report(stukId: String) = flow {
        val realm = Realm.getDefaultInstance()
        val stuk = ReportStuk().apply {
            this.id = stukId
            created = Instant.now().toEpochMilli()
        }
        daoReport.add(realm, stuk)
        realm.close()
        emit(stuk)
    }.flatMapConcat {
        // reportStuk receives only the id, not the stored ReportStuk emitted above.
        suspend { reportStuk(stukId) }.asFlow()
    }

    /**
     * The favourite list is fetched in full, and the whole response goes to the save helper.
     */
    fun syncFavorite() = suspend {
        api.fetchStukFavorite(shared.bearer()).handleResponse()
    }.asFlow().flatMapConcat { response -> flow { syncFavorite(this@StukUseCase, response) } }

    /**
     * Pages older favourites from the last stored one. filterNotNull makes the flow finish without
     * any request when no favourite is stored, whereas the public timeline version passes null on.
     */
    fun syncFavoriteBefore() = flow {
        val realm = Realm.getDefaultInstance()
        dao.favorite.getLast(realm, shared.settings.isNsfw, false)?.let { realm.copyFromRealm(it) }
            .also { realm.close() }
            .run { emit(this) }
    }.filterNotNull()
        .flatMapConcat { stuk -> suspend { fetchFavoriteBefore(stuk) }.asFlow() }
        .flatMapConcat { response -> flow { addFavoriteBefore(this@StukUseCase, response) } }

    fun syncKeywords(keywords: String) = suspend {
        api.fetchSearch(shared.bearer(), keywords).handleResponse()
    }.asFlow().flatMapConcat { response -> flow { syncKeywords(this@StukUseCase, response) } }

    fun syncPublicTimeline() = suspend {
        api.fetchTimelineStuk(shared.bearer()).handleResponse()
    }.asFlow().flatMapConcat { response -> flow { syncPublicTimeline(this@StukUseCase, response) } }

    /**
     * The newest stored public stuk gives the cutoff. With none stored, or one without
     * log.created, the current time is used, so a fresh install asks only for stuks newer than
     * now.
     */
    fun syncPublicTimelineAfter() = flow {
        val realm = Realm.getDefaultInstance()
        dao.publicTimeline.getFirst(realm)?.let { realm.copyFromRealm(it) }
            .also { realm.close() }
            .run { emit(this) }
    }.flatMapConcat { syncAfterPublicTimeline(it?.log?.created ?: Instant.now().toEpochMilli()) }

    /**
     * Older stuks are paged using the created time of the last stored one. With no stored stuk,
     * the cursor sent is the text "null".
     */
    fun syncPublicTimelineBefore() = flow {
        val realm = Realm.getDefaultInstance()
        dao.publicTimeline.getLast(realm)?.let { realm.copyFromRealm(it) }
            .also { realm.close() }
            .run { emit(this) }
    }.flatMapConcat { stuk ->
        suspend { fetchPublicTimelineBefore(stuk) }.asFlow()
    }.flatMapConcat { response -> flow { savePublicTimelineBefore(response, this) } }

    /**
     * Fetches one stuk by id and hands it to saveSingle together with the flow collector.
     */
    fun syncSingle(stukId: String) = suspend {
        api.get(shared.bearer(), stukId).handleResponse()
    }.asFlow().flatMapConcat { stuk -> flow { saveSingle(stuk, this) } }

    fun syncTimeline() = suspend {
        // Every returned stuk gets isTimeline = true before saving. The likes are carried over
        // unchanged into a new StukResponse.
        val timeline = api.fetchStuk(shared.bearer(), getNsfw()).handleResponse()
        val timelineMapped = timeline.stuk.map {
            it.apply { isTimeline = true }
        }
        StukResponse(
            likes = timeline.likes,
            stuk = timelineMapped
        )
    }.asFlow().flatMapConcat { response -> flow { saveTimeline(response, this) } }

    /**
     * This uses the same cutoff rule as syncPublicTimelineAfter, but the first stuk is taken from
     * the nsfw-filtered timeline.
     */
    fun syncTimelineAfter() = flow {
        val realm = Realm.getDefaultInstance()
        dao.timeline.getFirst(realm, shared.settings.isNsfw)?.let { realm.copyFromRealm(it) }
            .also { realm.close() }
            .run { emit(this) }
    }.flatMapConcat { syncAfter(it?.log?.created ?: Instant.now().toEpochMilli()) }

    /**
     * When the filtered timeline is empty, null is passed on and fetchTimelineBefore receives it.
     */
    fun syncTimelineBefore() = flow {
        val realm = Realm.getDefaultInstance()
        dao.timeline.getLast(realm, shared.settings.isNsfw)?.let { realm.copyFromRealm(it) }
            .also { realm.close() }
            .run { emit(this) }
    }.flatMapConcat { stuk ->
        suspend { fetchTimelineBefore(stuk) }.asFlow()
    }.flatMapConcat { response -> flow { saveTimelineBefore(response, this) } }

    /**
     * This pages on the last stored stuk of the community. The null branch emits the same value
     * as the non-null one.
     */
    fun syncTimelineBeforeCommunity(community: String) = flow {
        val realm = Realm.getDefaultInstance()
        val last = dao.community.getLast(realm, community, shared.settings.isNsfw)?.let { realm.copyFromRealm(it) }
        realm.close()
        if (last != null) emit(last) else emit(null)
    }.flatMapConcat { stuk ->
        suspend { fetchTimelineBeforeCommunity(stuk, community) }.asFlow()
    }.flatMapConcat { response -> flow { saveTimelineBeforeCommunity(response, this) } }

    /**
     * Only the user's own stuks, selected by shared.id, provide the paging cursor. When none are
     * stored, null reaches fetchTimelineBeforeMine.
     */
    fun syncTimelineBeforeMine() = flow {
        val realm = Realm.getDefaultInstance()
        dao.mine.getLast(realm, shared.id, false)?.let { realm.copyFromRealm(it) }
            .also { realm.close() }
            .run { emit(this) }
    }.flatMapConcat { stuk ->
        suspend { fetchTimelineBeforeMine(stuk) }.asFlow()
    }.flatMapConcat { response -> flow { syncTimelineBeforeMine(this@StukUseCase, response) } }

    /**
     * community is used both in the request and in the save step.
     */
    fun syncTimelineCommunity(community: String) = suspend {
        api.fetchStukCommunity(shared.bearer(), getNsfw(), community).handleResponse()
    }.asFlow().flatMapConcat { timeline -> flow { syncTimelineCommunity(this@StukUseCase, community, timeline) } }

    fun syncTimelineMine() = suspend {
        api.fetchStukMine(shared.bearer(), getNsfw()).handleResponse()
    }.asFlow().flatMapConcat { timeline -> flow { syncTimelineMine(this@StukUseCase, timeline) } }

    /**
     * The cutoff is sent as a decimal string. Returned stuks are flagged with isTimeline as in
     * syncTimeline, and each one's text is logged at debug level.
     */
    private fun syncAfter(timestamp: Long) = suspend {
        api.fetchAfterStuk(shared.bearer(), getNsfw(), timestamp.toString()).handleResponse()
            .run {
                val mapped = stuk.map {
                    Timber.d("Save stuk ${it.content?.text}")
                    it.apply { isTimeline = true }
                }
                StukResponse(
                    likes = likes,
                    stuk = mapped
                )
            }
    }.asFlow().flatMapConcat { response -> flow { syncAfter(this@StukUseCase, response) } }

    /**
     * This is the public counterpart of syncAfter; the response is saved as returned, without
     * setting isTimeline.
     */
    private fun syncAfterPublicTimeline(timestamp: Long) = suspend {
        api.fetchTimelineAfterStuk(shared.bearer(), timestamp.toString()).handleResponse()
    }.asFlow().flatMapConcat { response -> flow { syncAfterPublicTimeline(this@StukUseCase, response) } }

    /**
     * Reads the stored user for shared.id and detaches it with copyFromRealm, so it stays readable
     * after the Realm instance is closed; the flow emits null when no user is stored.
     */
    private fun getUser() = flow {
        val realm = Realm.getDefaultInstance()
        daoUser.user(realm, shared.id, false)?.let { realm.copyFromRealm(it) }
            .also { realm.close() }
            .run { emit(this) }
    }

}
