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
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.zip
import uj.a_2

class StukUseCase(
    private val api: EndPointStuk,
    private val apiMedia: EndPointMedia,
    private val dao: DaoStuk,
    private val daoReport: DaoReportStuk,
    private val daoUser: DaoUser,
    private val shared: SharedPreference
) {

    /**
     * The API takes the NSFW setting as the literal strings "True" or "False", not as a boolean.
     */
    private fun getNsfw() = if (shared.settings.isNsfw) "True" else "False"

    fun fetchFavorite(db: Realm, distinct: Boolean) =
        dao.getFavorite().fetch(db, shared.settings.isNsfw, distinct)

    fun fetchKeywords(realm: Realm, distinct: Boolean) =
        dao.getSearch().fetch(realm, shared.settings.isNsfw, distinct)

    fun fetchLike(realm: Realm, ids: List<String>, distinct: Boolean) =
        dao.getLike().fetch(realm, ids, distinct)

    fun fetchLikeMine(realm: Realm, current: Long, distinct: Boolean) =
        dao.getLike().fetchMine(realm, shared.id, current, distinct)

    fun fetchPublicTimeline(db: Realm, distinct: Boolean) =
        dao.getPublicTimeline().fetch(db, distinct)

    fun fetchTimeline(db: Realm, distinct: Boolean) =
        dao.getTimeline().fetch(db, shared.settings.isNsfw, distinct)

    fun fetchTimelineCommunity(db: Realm, community: String, distinct: Boolean) =
        dao.getCommunity().fetch(db, community, shared.settings.isNsfw, distinct)

    fun fetchTimelineMine(db: Realm, distinct: Boolean) =
        dao.getMine().fetch(db, shared.id, distinct)

    /**
     * Same as fetchTimelineMine, but with a limit value of 3L passed to the dao.
     */
    fun fetchTimelineMineLite(db: Realm, distinct: Boolean) =
        dao.getMine().fetch(db, shared.id, 3L, distinct)

    fun get(db: Realm, stukId: String, distinct: Boolean) =
        dao.getTimeline().get(db, stukId, distinct)

    fun getReport(realm: Realm, distinct: Boolean) =
        daoReport.fetch(realm, distinct)

    /**
     * Posts the body, then syncs the timelines so the new stuk shows up locally. The first step
     * throws on an API error through handleResponse, so no sync runs after a failed post.
     */
    private fun add(body: JsonObject): Flow<Boolean> = flowOf(body)
        .flatMapConcat { request ->
            suspend { api.createStuk(shared.bearer(), request).handleResponse() }.asFlow()
        }
        .flatMapConcat {
            flow {
                val realm = Realm.getDefaultInstance()
                // The row is copied out of Realm before the instance is closed, because a managed
                // object can't be read after close. also closes the realm whether or not a stuk
                // was found, and null is emitted when the timeline is empty.
                dao.getTimeline().getFirst(realm, shared.settings.isNsfw)?.let { realm.copyFromRealm(it) }
                    .also { realm.close() }
                    .run { emit(this) }
            }
        }
        .flatMapConcat { stuk ->
            // With a stored stuk only newer ones are fetched, otherwise both timelines are loaded in full
            if (stuk != null) {
                a_2.a.d("Sync after ${stuk.log?.created}")
                // A stored stuk whose log or created time is missing falls back to the current
                // time, so only stuks newer than this moment are requested.
                val timestamp = stuk.log?.created ?: Instant.now().toEpochMilli()
                // Both syncs start from the same cutoff, so public and personal timelines are
                // brought up to the same point. zip pairs one result from each and only then emits
                // true. If either sync completes without emitting, the zipped flow is empty and
                // onEmpty turns that into false.
                syncAfterPublicTimeline(timestamp).zip(syncAfter(timestamp)) { _, _ -> true }
                    .onEmpty { emit(false) }
            } else {
                a_2.a.d("Sync Timeline")
                syncPublicTimeline().zip(syncTimeline()) { _, _ -> true }
                    .onEmpty { emit(false) }
            }
        }

    fun addImage(
        community: String,
        category: String?,
        isContentNsfw: Boolean,
        text: String,
        name: String?,
        path: String?,
        size: Long,
        bodyOriginal: String?,
        categoryOriginal: String?,
        capsule: Boolean,
        isList: Boolean,
        isNsfw: Boolean,
        isTextOnly: Boolean
    ) = getUser()
        .flatMapConcat {
            // A null category, name or other nullable value is added as a JSON null, so the key is
            // still present in the body.
            flowOf(JsonObject().apply {
                addProperty("community", community)
                addProperty("category", category)
                addProperty("isContentNsfw", isContentNsfw)
                addProperty("text", text)
                addProperty("name", name)
                addProperty("path", path)
                addProperty("size", size)
                addProperty("bodyOriginal", bodyOriginal)
                addProperty("categoryOriginal", categoryOriginal)
                addProperty("capsule", capsule)
                addProperty("isList", isList)
                addProperty("isNsfw", isNsfw)
                addProperty("isTextOnly", isTextOnly)
            })
        }
        .flatMapConcat {
            // getUser emits even when no user is stored, so the post goes ahead without any check
            // on the user.
            add(it)
        }
        .flowOn(Dispatchers.IO)

    fun addText(
        community: String,
        category: String?,
        isContentNsfw: Boolean,
        text: String,
        name: String?,
        capsule: Boolean,
        isList: Boolean,
        isNsfw: Boolean,
        isTextOnly: Boolean
    ) = getUser()
        .flatMapConcat {
            flowOf(JsonObject().apply {
                addProperty("community", community)
                addProperty("category", category)
                addProperty("isContentNsfw", isContentNsfw)
                addProperty("text", text)
                addProperty("name", name)
                addProperty("capsule", capsule)
                addProperty("isList", isList)
                addProperty("isNsfw", isNsfw)
                addProperty("isTextOnly", isTextOnly)
            })
        }
        .flatMapConcat {
            add(it)
        }
        .flowOn(Dispatchers.IO)

    fun addVoice(
        community: String,
        category: String?,
        isContentNsfw: Boolean,
        text: String,
        name: String?,
        path: String?,
        duration: Int,
        size: Long,
        bodyOriginal: String?,
        capsule: Boolean,
        isList: Boolean,
        isNsfw: Boolean,
        isTextOnly: Boolean
    ) = getUser()
        .flatMapConcat {
            flowOf(JsonObject().apply {
                addProperty("community", community)
                addProperty("category", category)
                addProperty("isContentNsfw", isContentNsfw)
                addProperty("text", text)
                addProperty("name", name)
                // Only voice posts send a duration, after the same fields as a text post.
                addProperty("duration", duration)
                addProperty("path", path)
                addProperty("size", size)
                addProperty("bodyOriginal", bodyOriginal)
                addProperty("capsule", capsule)
                addProperty("isList", isList)
                addProperty("isNsfw", isNsfw)
                addProperty("isTextOnly", isTextOnly)
            })
        }
        .flatMapConcat {
            add(it)
        }
        .flowOn(Dispatchers.IO)

    fun like(stukId: String) = suspend {
        api.like(shared.bearer(), stukId).handleResponse()
    }.asFlow().flatMapConcat { response -> flow { emit(response) } }

    fun remove(stukId: String) = suspend {
        api.removeStuk(shared.bearer(), stukId).handleResponse()
    }.asFlow().flatMapConcat { flow { emit(true) } }

    /**
     * The report is stored locally before the API call. A failed request therefore still leaves
     * the stuk marked as reported.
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
        suspend { api.report(shared.bearer(), stukId).handleResponse() }.asFlow()
    }

    fun syncFavorite() = suspend {
        api.fetchStukFavorite(shared.bearer()).handleResponse()
    }.asFlow().flatMapConcat { response -> flow { emit(response) } }

    /**
     * filterNotNull ends the flow without a request when there are no stored favorites, so nothing
     * older is fetched.
     */
    fun syncFavoriteBefore() = flow {
        val realm = Realm.getDefaultInstance()
        dao.getFavorite().getLast(realm, shared.settings.isNsfw, false)?.let { realm.copyFromRealm(it) }
            .also { realm.close() }
            .run { emit(this) }
    }.filterNotNull()
        .flatMapConcat { stuk ->
            suspend {
                api.fetchBeforeStukFavorite(
                    shared.bearer(),
                    (stuk.log?.created ?: Instant.now().toEpochMilli()).toString()
                ).handleResponse()
            }.asFlow()
        }
        .flatMapConcat { response -> flow { emit(response) } }

    fun syncKeywords(keywords: String) = suspend {
        api.fetchSearch(shared.bearer(), keywords).handleResponse()
    }.asFlow().flatMapConcat { response -> flow { emit(response) } }

    fun syncPublicTimeline() = suspend {
        api.fetchTimelineStuk(shared.bearer()).handleResponse()
    }.asFlow().flatMapConcat { response -> flow { emit(response) } }

    /**
     * With an empty public timeline, the cutoff is the current time, so this fetches only stuks
     * created from now on.
     */
    fun syncPublicTimelineAfter() = flow {
        val realm = Realm.getDefaultInstance()
        dao.getPublicTimeline().getFirst(realm)?.let { realm.copyFromRealm(it) }
            .also { realm.close() }
            .run { emit(this) }
    }.flatMapConcat { syncAfterPublicTimeline(it?.log?.created ?: Instant.now().toEpochMilli()) }

    /**
     * Older stuks are paged using the created time of the last stored one. With no stored stuk,
     * the current time is used as the cutoff.
     */
    fun syncPublicTimelineBefore() = flow {
        val realm = Realm.getDefaultInstance()
        dao.getPublicTimeline().getLast(realm)?.let { realm.copyFromRealm(it) }
            .also { realm.close() }
            .run { emit(this) }
    }.flatMapConcat { stuk ->
        suspend {
            api.fetchTimelineBeforeStuk(
                shared.bearer(),
                (stuk?.log?.created ?: Instant.now().toEpochMilli()).toString()
            ).handleResponse()
        }.asFlow()
    }.flatMapConcat { response -> flow { emit(response) } }

    fun syncSingle(stukId: String) = suspend {
        api.get(shared.bearer(), stukId).handleResponse()
    }.asFlow().flatMapConcat { stuk -> flow { emit(stuk) } }

    fun syncTimeline() = suspend {
        // Every returned stuk is flagged isTimeline before the response is rebuilt, so the
        // personal timeline can be told apart from the public one. apply changes the objects in
        // place.
        val timeline = api.fetchStuk(shared.bearer(), getNsfw()).handleResponse()
        val timelineMapped = timeline.stuk.map {
            it.apply { isTimeline = true }
        }
        StukResponse(
            likes = timeline.likes,
            stuk = timelineMapped
        )
    }.asFlow().flatMapConcat { response -> flow { emit(response) } }

    fun syncTimelineAfter() = flow {
        val realm = Realm.getDefaultInstance()
        dao.getTimeline().getFirst(realm, shared.settings.isNsfw)?.let { realm.copyFromRealm(it) }
            .also { realm.close() }
            .run { emit(this) }
    }.flatMapConcat { syncAfter(it?.log?.created ?: Instant.now().toEpochMilli()) }

    fun syncTimelineBefore() = flow {
        val realm = Realm.getDefaultInstance()
        dao.getTimeline().getLast(realm, shared.settings.isNsfw)?.let { realm.copyFromRealm(it) }
            .also { realm.close() }
            .run { emit(this) }
    }.flatMapConcat { stuk ->
        suspend {
            api.fetchBeforeStuk(
                shared.bearer(),
                getNsfw(),
                (stuk?.log?.created ?: Instant.now().toEpochMilli()).toString()
            ).handleResponse()
        }.asFlow()
    }.flatMapConcat { response -> flow { emit(response) } }

    /**
     * This pages on the last stuk of the main timeline, not of the community. The null branch
     * emits the same value as the non-null one.
     */
    fun syncTimelineBeforeCommunity(community: String) = flow {
        val realm = Realm.getDefaultInstance()
        val last = dao.getTimeline().getLast(realm, shared.settings.isNsfw)?.let { realm.copyFromRealm(it) }
        realm.close()
        if (last != null) emit(last) else emit(null)
    }.flatMapConcat { stuk ->
        suspend {
            api.fetchBeforeStukCommunity(
                shared.bearer(),
                getNsfw(),
                community,
                (stuk?.log?.created ?: Instant.now().toEpochMilli()).toString()
            ).handleResponse()
        }.asFlow()
    }.flatMapConcat { response -> flow { emit(response) } }

    /**
     * Paging for the user's own stuks uses the last of them under shared.id.
     */
    fun syncTimelineBeforeMine() = flow {
        val realm = Realm.getDefaultInstance()
        dao.getMine().getLast(realm, shared.id, false)?.let { realm.copyFromRealm(it) }
            .also { realm.close() }
            .run { emit(this) }
    }.flatMapConcat { stuk ->
        suspend {
            api.fetchBeforeStukMine(
                shared.bearer(),
                getNsfw(),
                (stuk?.log?.created ?: Instant.now().toEpochMilli()).toString()
            ).handleResponse()
        }.asFlow()
    }.flatMapConcat { response -> flow { emit(response) } }

    fun syncTimelineCommunity(community: String) = suspend {
        api.fetchStukCommunity(shared.bearer(), getNsfw(), community).handleResponse()
    }.asFlow().flatMapConcat { timeline -> flow { emit(timeline) } }

    fun syncTimelineMine() = suspend {
        api.fetchStukMine(shared.bearer(), getNsfw()).handleResponse()
    }.asFlow().flatMapConcat { timeline -> flow { emit(timeline) } }

    private fun syncAfter(timestamp: Long) = suspend {
        api.fetchAfterStuk(shared.bearer(), getNsfw(), timestamp.toString()).handleResponse()
            .run {
                // Stuks fetched after the cutoff get the same isTimeline flag as in syncTimeline,
                // so both paths store them the same way.
                val mapped = stuk.map {
                    a_2.a.d("Save stuk ${it.content?.text}")
                    it.apply { isTimeline = true }
                }
                StukResponse(
                    likes = likes,
                    stuk = mapped
                )
            }
    }.asFlow().flatMapConcat { response -> flow { emit(response) } }

    /**
     * The public timeline call takes no NSFW argument, unlike the personal timeline calls.
     */
    private fun syncAfterPublicTimeline(timestamp: Long) = suspend {
        api.fetchTimelineAfterStuk(shared.bearer(), timestamp.toString()).handleResponse()
    }.asFlow().flatMapConcat { response -> flow { emit(response) } }

    /**
     * Emits a detached copy of the stored user for shared.id, or null if there is none.
     */
    private fun getUser() = flow {
        val realm = Realm.getDefaultInstance()
        daoUser.user(realm, shared.id, false)?.let { realm.copyFromRealm(it) }
            .also { realm.close() }
            .run { emit(this) }
    }

}
