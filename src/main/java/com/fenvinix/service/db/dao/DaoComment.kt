/*
 * Reads and writes Comment and CommentLike objects in a Realm that the caller supplies and keeps
 * open. Each write method opens and commits its own transaction. They must run on a Realm with no
 * transaction already open, on a thread where writes are allowed. Queries pick comments by their
 * stuk field and order them by log.created.
 */
package com.fenvinix.service.db.dao

import com.fenvinix.service.db.entitiy.Comment
import com.fenvinix.service.db.entitiy.CommentLike
import com.fenvinix.service.utils.findAll
import com.fenvinix.service.utils.findFirst
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class DaoComment {
    fun add(db: Realm, data: Comment) {
        db.beginTransaction()
        db.insertOrUpdate(data)
        db.commitTransaction()
    }

    fun add(db: Realm, data: List<Comment>) {
        db.beginTransaction()
        db.insertOrUpdate(data)
        db.commitTransaction()
    }

    fun addLike(db: Realm, data: List<CommentLike>) {
        db.beginTransaction()
        db.insertOrUpdate(data)
        db.commitTransaction()
    }

    /**
     * Swaps a stuk's stored comments in one transaction. Every comment with that stuk, unavailable
     * ones included, is deleted before the new list is inserted, so readers never see a
     * half-replaced set.
     */
    fun clearInsert(db: Realm, stukId: String, data: List<Comment>) {
        db.beginTransaction()
        db.where(Comment::class.java)
            .equalTo("stuk", stukId)
            .findAll()
            .deleteAllFromRealm()
        db.insert(data)
        db.commitTransaction()
    }

    /**
     * Returns the newest comments first, keeps only those marked available, and caps the count at
     * limit; for example, a limit of 20 gives the 20 latest available comments.
     */
    fun fetch(
        db: Realm, stukId: String, limit:Long, async: Boolean = false
    ): RealmResults<Comment> {
        return db.where(Comment::class.java)
            .equalTo("stuk", stukId)
            .equalTo("available",true)
            .sort("log.created", Sort.DESCENDING)
            .limit(limit)
            .findAll(async)
    }

    fun fetchLike(
        db: Realm, ids: List<String>, async: Boolean = false
    ): RealmResults<CommentLike> {
        return db.where(CommentLike::class.java)
            .`in`("comment", ids.toTypedArray())
            .equalTo("available",true)
            .findAll(async)
    }

    fun get(db: Realm, id: String, async: Boolean = false): Comment? {
        return db.where(Comment::class.java)
            .equalTo("id", id)
            .findFirst(async)
    }

    /**
     * Returns the stuk's oldest comment by log.created; unlike fetch it ignores available, and
     * getTop is its newest counterpart.
     */
    fun getBottom(
        db: Realm, stukId: String, async: Boolean = false
    ): Comment? {
        return db.where(Comment::class.java)
            .equalTo("stuk", stukId)
            .sort("log.created", Sort.ASCENDING)
            .findFirst(async)
    }

    fun getTop(db: Realm, stukId: String, async: Boolean = false): Comment? {
        return db.where(Comment::class.java)
            .equalTo("stuk", stukId)
            .sort("log.created", Sort.DESCENDING)
            .findFirst(async)
    }
}
