/*
 * Stores Stuk records in Realm and reads them back as several feeds: public timeline, timeline,
 * community, mine, favorite and search. Each feed is a boolean flag on one shared Stuk row, so a
 * single stored copy can belong to several feeds at once. Every feed's add looks up the stored row
 * by id, copies the other feeds' flags onto the incoming object, sets its own flag, then upserts,
 * all inside one write transaction. Each clear only unsets its own flag and keeps the rows. Likes
 * are stored separately as StukLike rows and are upserted without any flag merging.
 */
package com.fenvinix.service.db.dao

import com.fenvinix.service.db.entitiy.Stuk
import com.fenvinix.service.db.entitiy.StukLike
import com.fenvinix.service.utils.findAll
import com.fenvinix.service.utils.findFirst
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

/**
 * Silences the warning Kotlin gives for inline functions without lambda parameters, which is what
 * every inline get, getFirst and getLast below is.
 */
@Suppress("NOTHING_TO_INLINE")
class DaoStuk {
    /**
     * These instance properties only expose the singleton feed objects, so callers can write
     * dao.timeline.fetch(...) as well as DaoStuk.Timeline.fetch(...).
     */
    val publicTimeline = PublicTimeline
    val timeline = Timeline
    val community = Community
    val mine = Mine
    val like = Like
    val favorite = Favorite
    val search = Search

    /**
     * Upserts one Stuk and keeps every feed flag the stored row already has. If no row has this
     * id, the flags on data are stored exactly as the caller set them. Realm's beginTransaction
     * throws if this thread already has a write transaction open, so callers must not wrap this in
     * their own transaction.
     */
    fun add(db: Realm, data: Stuk) {
        db.beginTransaction()

        // The flags are read from a detached copy of the existing row, and they are read before
        // copyToRealmOrUpdate replaces that row with data.
        db.where(Stuk::class.java).equalTo("id", data.id).findFirst(false)
            ?.let { db.copyFromRealm(it) }
            ?.also {
                data.isTimeline = it.isTimeline
                data.isPublicTimeline = it.isPublicTimeline
                data.isMine = it.isMine
                data.isCommunity = it.isCommunity
                data.isFavorite = it.isFavorite
                data.isSearch = it.isSearch
            }

        // copyToRealmOrUpdate matches on the primary key. All other fields come from data, so only
        // the six flags copied above survive from the old row.
        db.copyToRealmOrUpdate(data)

        db.commitTransaction()
    }

    /**
     * Looks up by id alone and checks no feed flag, so it can return a Stuk from any feed. Returns
     * null when no row has this id.
     */
    inline fun get(db: Realm, id: String, fromCache: Boolean = false): Stuk? {
        return db.where(Stuk::class.java).equalTo("id", id).findFirst(fromCache)
    }

    object PublicTimeline {
        /**
         * Returns only available public-timeline rows, newest log.created first.
         */
        fun fetch(db: Realm, fromCache: Boolean = false): RealmResults<Stuk> {
            return db.where(Stuk::class.java)
                .equalTo("available", true)
                .equalTo("isPublicTimeline", true)
                .sort("log.created", Sort.DESCENDING)
                .findAll(fromCache)
        }

        /**
         * Newest public-timeline row by log.created. Unlike fetch, this does not filter on
         * available, so the result can be a row that fetch hides.
         */
        inline fun getFirst(db: Realm, fromCache: Boolean = false): Stuk? {
            return db.where(Stuk::class.java)
                .equalTo("isPublicTimeline", true)
                .sort("log.created", Sort.DESCENDING)
                .findFirst(fromCache)
        }

        /**
         * The ascending sort puts the oldest row first, so this returns the oldest public-timeline
         * row. It does not filter on available either.
         */
        inline fun getLast(db: Realm, fromCache: Boolean = false): Stuk? {
            return db.where(Stuk::class.java)
                .equalTo("isPublicTimeline", true)
                .sort("log.created", Sort.ASCENDING)
                .findFirst(fromCache)
        }

        /**
         * Example: a stored row with isTimeline=true and isFavorite=true arrives again here. It is
         * saved with isPublicTimeline=true, and both existing flags are kept. A Stuk with no
         * stored row gets only isPublicTimeline set to true, and its other flags stay as the
         * caller gave them.
         */
        fun add(db: Realm, data: List<Stuk>) {
            db.beginTransaction()

            val stuks = data.map { stuk ->
                db.where(Stuk::class.java).equalTo("id", stuk.id).findFirst(false)
                    ?.let { db.copyFromRealm(it) }
                    ?.also { cache ->
                        stuk.isPublicTimeline = true
                        // The public-timeline flag is forced to true above, and each of the other
                        // five flags is taken from the stored copy.
                        stuk.isTimeline = cache.isTimeline
                        stuk.isMine = cache.isMine
                        stuk.isCommunity = cache.isCommunity
                        stuk.isFavorite = cache.isFavorite
                        stuk.isSearch = cache.isSearch
                    }
                    ?: run { stuk.isPublicTimeline = true }

                stuk
            }

            // The whole batch is written in one call inside the transaction, so the batch commits
            // together.
            db.copyToRealmOrUpdate(stuks)

            db.commitTransaction()
        }

        /**
         * Unsets isPublicTimeline on every row that has it and deletes no row. A Stuk that is
         * still flagged for another feed stays visible there.
         */
        fun clear(db: Realm) {
            db.beginTransaction()

            db.where(Stuk::class.java)
                .equalTo("isPublicTimeline", true)
                .findAll()
                .setBoolean("isPublicTimeline", false)

            db.commitTransaction()
        }
    }

    object Timeline {
        /**
         * When nsfw is false, rows with nsfw=true are excluded. When nsfw is true, no nsfw
         * condition is added, so both kinds are returned.
         */
        fun fetch(db: Realm, nsfw: Boolean, fromCache: Boolean = false): RealmResults<Stuk> {
            return db.where(Stuk::class.java)
                .equalTo("available", true)
                .equalTo("isTimeline", true)
                .apply {
                    if (!nsfw) {
                        equalTo("nsfw", false)
                    }
                }
                .sort("log.created", Sort.DESCENDING)
                .findAll(fromCache)
        }

        /**
         * Matches by id only and does not require isTimeline, so it behaves like DaoStuk.get.
         */
        inline fun get(db: Realm, stukID: String, fromCache: Boolean = false): Stuk? {
            return db.where(Stuk::class.java).equalTo("id", stukID).findFirst(fromCache)
        }

        /**
         * Newest timeline row under the same nsfw rule as fetch, but without the available filter.
         */
        inline fun getFirst(db: Realm, nsfw: Boolean, fromCache: Boolean = false): Stuk? {
            return db.where(Stuk::class.java)
                .equalTo("isTimeline", true)
                .apply {
                    if (!nsfw) {
                        equalTo("nsfw", false)
                    }
                }
                .sort("log.created", Sort.DESCENDING)
                .findFirst(fromCache)
        }

        /**
         * Oldest timeline row, because the sort is ascending. The nsfw rule matches fetch, and
         * there is no available filter.
         */
        inline fun getLast(db: Realm, nsfw: Boolean, fromCache: Boolean = false): Stuk? {
            return db.where(Stuk::class.java)
                .equalTo("isTimeline", true)
                .apply {
                    if (!nsfw) {
                        equalTo("nsfw", false)
                    }
                }
                .sort("log.created", Sort.ASCENDING)
                .findFirst(fromCache)
        }

        /**
         * Same merge as PublicTimeline.add: isTimeline is set to true and the other five flags
         * come from the stored row when one exists.
         */
        fun add(db: Realm, data: List<Stuk>) {
            db.beginTransaction()

            val stuks = data.map { stuk ->
                db.where(Stuk::class.java).equalTo("id", stuk.id).findFirst(false)
                    ?.let { db.copyFromRealm(it) }
                    ?.also { cache ->
                        stuk.isTimeline = true
                        // These keep the stored row's other feed memberships, so upserting here
                        // does not drop the row from those feeds.
                        stuk.isPublicTimeline = cache.isPublicTimeline
                        stuk.isCommunity = cache.isCommunity
                        stuk.isMine = cache.isMine
                        stuk.isFavorite = cache.isFavorite
                        stuk.isSearch = cache.isSearch
                    }
                    ?: run { stuk.isTimeline = true }

                stuk
            }

            db.copyToRealmOrUpdate(stuks)

            db.commitTransaction()
        }

        /**
         * Unsets only isTimeline and keeps every row.
         */
        fun clear(db: Realm) {
            db.beginTransaction()

            db.where(Stuk::class.java)
                .equalTo("isTimeline", true)
                .findAll()
                .setBoolean("isTimeline", false)

            db.commitTransaction()
        }
    }

    object Community {
        /**
         * A row must be available, carry isCommunity, and have a community field equal to the
         * given string. The nsfw rule is the same as in Timeline.
         */
        fun fetch(
            db: Realm,
            community: String,
            nsfw: Boolean,
            fromCache: Boolean = false
        ): RealmResults<Stuk> {
            return db.where(Stuk::class.java)
                .equalTo("available", true)
                .equalTo("isCommunity", true)
                .equalTo("community", community)
                .apply {
                    if (!nsfw) {
                        equalTo("nsfw", false)
                    }
                }
                .sort("log.created", Sort.DESCENDING)
                .findAll(fromCache)
        }

        /**
         * Newest row for this community by log.created. It does not filter on available.
         */
        inline fun getFirst(
            db: Realm,
            community: String,
            nsfw: Boolean,
            fromCache: Boolean = false
        ): Stuk? {
            return db.where(Stuk::class.java)
                .equalTo("isCommunity", true)
                .equalTo("community", community)
                .apply {
                    if (!nsfw) {
                        equalTo("nsfw", false)
                    }
                }
                .sort("log.created", Sort.DESCENDING)
                .findFirst(fromCache)
        }

        /**
         * Oldest row for this community. It does not filter on available.
         */
        inline fun getLast(
            db: Realm,
            community: String,
            nsfw: Boolean,
            fromCache: Boolean = false
        ): Stuk? {
            return db.where(Stuk::class.java)
                .equalTo("isCommunity", true)
                .equalTo("community", community)
                .apply {
                    if (!nsfw) {
                        equalTo("nsfw", false)
                    }
                }
                .sort("log.created", Sort.ASCENDING)
                .findFirst(fromCache)
        }

        /**
         * Sets isCommunity to true and keeps the other stored flags. The community field itself
         * comes from each incoming Stuk, since the whole row is replaced.
         */
        fun add(db: Realm, data: List<Stuk>) {
            db.beginTransaction()

            val stuks = data.map { stuk ->
                db.where(Stuk::class.java).equalTo("id", stuk.id).findFirst(false)
                    ?.let { db.copyFromRealm(it) }
                    ?.also { cache ->
                        stuk.isCommunity = true
                        stuk.isPublicTimeline = cache.isPublicTimeline
                        stuk.isTimeline = cache.isTimeline
                        stuk.isMine = cache.isMine
                        stuk.isFavorite = cache.isFavorite
                        stuk.isSearch = cache.isSearch
                    }
                    ?: run { stuk.isCommunity = true }

                stuk
            }

            db.copyToRealmOrUpdate(stuks)

            db.commitTransaction()
        }

        /**
         * Unsets isCommunity only on rows whose community field matches, so other communities'
         * rows keep their flag. Example: clearing "a" leaves isCommunity true on rows of community
         * "b".
         */
        fun clear(db: Realm, community: String) {
            db.beginTransaction()

            db.where(Stuk::class.java)
                .equalTo("isCommunity", true)
                .equalTo("community", community)
                .findAll()
                .setBoolean("isCommunity", false)

            db.commitTransaction()
        }
    }

    object Mine {
        /**
         * Selects rows by the isMine flag alone, newest first. There is no available or nsfw
         * filter.
         */
        fun fetch(db: Realm, userID: String, fromCache: Boolean = false): RealmResults<Stuk> {
            return db.where(Stuk::class.java)
                .equalTo("isMine", true)
                .sort("log.created", Sort.DESCENDING)
                .findAll(fromCache)
        }

        /**
         * Newest isMine row by log.created.
         */
        inline fun getFirst(db: Realm, userID: String, fromCache: Boolean = false): Stuk? {
            return db.where(Stuk::class.java)
                .equalTo("isMine", true)
                .sort("log.created", Sort.DESCENDING)
                .findFirst(fromCache)
        }

        /**
         * Oldest isMine row by log.created.
         */
        inline fun getLast(db: Realm, userID: String, fromCache: Boolean = false): Stuk? {
            return db.where(Stuk::class.java)
                .equalTo("isMine", true)
                .sort("log.created", Sort.ASCENDING)
                .findFirst(fromCache)
        }

        /**
         * Sets isMine to true and carries the other five flags over from any stored row with the
         * same id.
         */
        fun add(db: Realm, data: List<Stuk>) {
            db.beginTransaction()

            val stuks = data.map { stuk ->
                db.where(Stuk::class.java).equalTo("id", stuk.id).findFirst(false)
                    ?.let { db.copyFromRealm(it) }
                    ?.also { cache ->
                        stuk.isMine = true
                        stuk.isPublicTimeline = cache.isPublicTimeline
                        stuk.isTimeline = cache.isTimeline
                        stuk.isCommunity = cache.isCommunity
                        stuk.isFavorite = cache.isFavorite
                        stuk.isSearch = cache.isSearch
                    }
                    ?: run { stuk.isMine = true }

                stuk
            }

            db.copyToRealmOrUpdate(stuks)

            db.commitTransaction()
        }

        /**
         * Unsets isMine on all rows and deletes none.
         */
        fun clear(db: Realm) {
            db.beginTransaction()

            db.where(Stuk::class.java)
                .equalTo("isMine", true)
                .findAll()
                .setBoolean("isMine", false)

            db.commitTransaction()
        }

        /**
         * Same query as the other fetch, but limit is applied after the descending sort. Example:
         * with limit 20 it returns at most the 20 newest isMine rows.
         */
        fun fetch(
            db: Realm,
            userID: String,
            limit: Long,
            fromCache: Boolean = false
        ): RealmResults<Stuk> {
            return db.where(Stuk::class.java)
                .equalTo("isMine", true)
                .sort("log.created", Sort.DESCENDING)
                .limit(limit)
                .findAll(fromCache)
        }
    }

    object Search {
        /**
         * Unlike the feeds above, no sort is applied here. A row must be available and carry
         * isSearch, and the nsfw rule is the same as elsewhere.
         */
        fun fetch(db: Realm, nsfw: Boolean, fromCache: Boolean = false): RealmResults<Stuk> {
            return db.where(Stuk::class.java)
                .apply { if (!nsfw) equalTo("nsfw", false) }
                .equalTo("available", true)
                .equalTo("isSearch", true)
                .findAll(fromCache)
        }

        /**
         * The flags are assigned in a different order than in the other add methods, but the
         * effect is the same: isSearch becomes true and the other five flags come from the stored
         * row.
         */
        fun add(db: Realm, data: List<Stuk>) {
            db.beginTransaction()

            val stuks = data.map { stuk ->
                db.where(Stuk::class.java).equalTo("id", stuk.id).findFirst(false)
                    ?.let { db.copyFromRealm(it) }
                    ?.also { cache ->
                        stuk.isMine = cache.isMine
                        stuk.isPublicTimeline = cache.isPublicTimeline
                        stuk.isTimeline = cache.isTimeline
                        stuk.isCommunity = cache.isCommunity
                        stuk.isFavorite = cache.isFavorite
                        stuk.isSearch = true
                    }
                    ?: run { stuk.isSearch = true }

                stuk
            }

            db.copyToRealmOrUpdate(stuks)

            db.commitTransaction()
        }

        /**
         * Unsets isSearch on all rows and keeps the rows.
         */
        fun clear(db: Realm) {
            db.beginTransaction()

            db.where(Stuk::class.java)
                .equalTo("isSearch", true)
                .findAll()
                .setBoolean("isSearch", false)

            db.commitTransaction()
        }
    }

    object Like {
        /**
         * Returns available StukLike rows whose stuk field equals any of the given ids.
         */
        fun fetch(db: Realm, ids: List<String>, fromCache: Boolean = false): RealmResults<StukLike> {
            return db.where(StukLike::class.java)
                .`in`("stuk", ids.toTypedArray())
                .equalTo("available", true)
                .findAll(fromCache)
        }

        /**
         * The query sorts by log.updated descending and then applies limit, so it returns at most
         * limit rows that match userID on the users field, most recently updated first.
         */
        fun fetchMine(
            db: Realm,
            userID: String,
            limit: Long,
            fromCache: Boolean = false
        ): RealmResults<StukLike> {
            return db.where(StukLike::class.java)
                .sort("log.updated", Sort.DESCENDING)
                .equalTo("users", userID)
                .limit(limit)
                .findAll(fromCache)
        }

        /**
         * Plain upsert with no merge step: every StukLike with an existing primary key is replaced
         * as given.
         */
        fun add(db: Realm, data: List<StukLike>) {
            db.beginTransaction()

            db.copyToRealmOrUpdate(data)

            db.commitTransaction()
        }
    }

    object Favorite {
        /**
         * Returns available favorite rows under the usual nsfw rule, and applies no sort.
         */
        fun fetch(db: Realm, nsfw: Boolean, fromCache: Boolean = false): RealmResults<Stuk> {
            return db.where(Stuk::class.java)
                .apply { if (!nsfw) equalTo("nsfw", false) }
                .equalTo("available", true)
                .equalTo("isFavorite", true)
                .findAll(fromCache)
        }

        /**
         * Newest favorite row by log.created under the nsfw rule. It does not filter on available.
         */
        inline fun getFirst(db: Realm, nsfw: Boolean, fromCache: Boolean = false): Stuk? {
            return db.where(Stuk::class.java)
                .equalTo("isFavorite", true)
                .apply { if (!nsfw) equalTo("nsfw", false) }
                .sort("log.created", Sort.DESCENDING)
                .findFirst(fromCache)
        }

        /**
         * Oldest favorite row by log.created. It does not filter on available.
         */
        inline fun getLast(db: Realm, nsfw: Boolean, fromCache: Boolean = false): Stuk? {
            return db.where(Stuk::class.java)
                .equalTo("isFavorite", true)
                .apply { if (!nsfw) equalTo("nsfw", false) }
                .sort("log.created", Sort.ASCENDING)
                .findFirst(fromCache)
        }

        /**
         * Sets isFavorite to true and keeps the other five flags from the stored row, when one
         * exists.
         */
        fun add(db: Realm, data: List<Stuk>) {
            db.beginTransaction()

            val stuks = data.map { stuk ->
                db.where(Stuk::class.java).equalTo("id", stuk.id).findFirst(false)
                    ?.let { db.copyFromRealm(it) }
                    ?.also { cache ->
                        stuk.isFavorite = true
                        stuk.isPublicTimeline = cache.isPublicTimeline
                        stuk.isTimeline = cache.isTimeline
                        stuk.isCommunity = cache.isCommunity
                        stuk.isMine = cache.isMine
                        stuk.isSearch = cache.isSearch
                    }
                    ?: run { stuk.isFavorite = true }

                stuk
            }

            db.copyToRealmOrUpdate(stuks)

            db.commitTransaction()
        }

        /**
         * Unsets isFavorite on all rows. The Stuk rows remain, so other feeds still return them.
         */
        fun clear(db: Realm) {
            db.beginTransaction()

            db.where(Stuk::class.java)
                .equalTo("isFavorite", true)
                .findAll()
                .setBoolean("isFavorite", false)

            db.commitTransaction()
        }
    }
}
