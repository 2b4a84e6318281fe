package com.fenvinix.service.db.dao

import com.fenvinix.service.db.entitiy.Reply
import com.fenvinix.service.db.entitiy.ReplyLike
import com.fenvinix.service.utils.findAll
import com.fenvinix.service.utils.findFirst
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class DaoReply {
    /**
     * Each write opens and commits its own transaction, so it must not be called inside another
     * open transaction. A reply already stored under the same id is replaced.
     */
    fun add(db: Realm, data: Reply) {
        db.beginTransaction()
        db.insertOrUpdate(data)
        db.commitTransaction()
    }

    /**
     * Same replace-by-id rule as the single add, in one transaction for the whole list.
     */
    fun add(db: Realm, data: List<Reply>) {
        db.beginTransaction()
        db.insertOrUpdate(data)
        db.commitTransaction()
    }

    /**
     * Likes whose primary key is already stored are replaced, not duplicated.
     */
    fun addLike(db: Realm, data: List<ReplyLike>) {
        db.beginTransaction()
        db.insertOrUpdate(data)
        db.commitTransaction()
    }

    /**
     * Deletion and insert share one transaction, so readers see either the old replies of the
     * comment or the new ones, never an empty gap.
     */
    fun clearInsert(db: Realm, commentId: String, data: List<Reply>) {
        db.beginTransaction()
        db.where(Reply::class.java)
            .equalTo("comment", commentId)
            .findAll()
            .deleteAllFromRealm()
        // insert does not update: the comment's old rows are gone by now, but an id in data still
        // stored under another comment, or repeated within data, makes it throw.
        db.insert(data)
        db.commitTransaction()
    }

    /**
     * Newest first, up to limit rows, skipping replies whose available is false.
     */
    fun fetch(
        db: Realm, commentId: String, limit: Long, async: Boolean = false
    ): RealmResults<Reply> {
        return db.where(Reply::class.java)
            .equalTo("comment", commentId)
            .equalTo("available", true)
            .sort("log.created", Sort.DESCENDING)
            .limit(limit)
            .findAll(async)
    }

    /**
     * Likes of the given replies, only those with available true.
     */
    fun fetchLike(
        db: Realm, ids: List<String>, async: Boolean = false
    ): RealmResults<ReplyLike> {
        // An empty ids list gives no ids to match.
        return db.where(ReplyLike::class.java)
            .`in`("reply", ids.toTypedArray())
            .equalTo("available", true)
            .findAll(async)
    }

    /**
     * The available replies of all the given comments, newest first.
     */
    fun fetchReplyComment(
        db: Realm, commentIds: List<String>, async: Boolean = false
    ): RealmResults<Reply> {
        // No limit here, unlike fetch: every available reply of every listed comment is loaded.
        return db.where(Reply::class.java)
            .`in`("comment", commentIds.toTypedArray())
            .equalTo("available", true)
            .sort("log.created", Sort.DESCENDING)
            .findAll(async)
    }

    /**
     * Returns the reply whatever its available flag; null when the id is not stored.
     */
    fun get(db: Realm, id: String, async: Boolean = false): Reply? {
        return db.where(Reply::class.java)
            .equalTo("id", id)
            .findFirst(async)
    }

    /**
     * Oldest reply of the comment by log.created; unlike fetch, unavailable replies are included.
     */
    fun getBottom(db: Realm, commentId: String, async: Boolean = false): Reply? {
        return db.where(Reply::class.java)
            .equalTo("comment", commentId)
            .sort("log.created", Sort.ASCENDING)
            .findFirst(async)
    }

    /**
     * Newest reply by log.created, unavailable ones included; null when the comment has none
     * stored.
     */
    fun getTop(db: Realm, commentId: String, async: Boolean = false): Reply? {
        return db.where(Reply::class.java)
            .equalTo("comment", commentId)
            .sort("log.created", Sort.DESCENDING)
            .findFirst(async)
    }
}
