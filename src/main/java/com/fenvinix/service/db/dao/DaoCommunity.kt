/*
 * Writes communities and the user's member and moderator rows to Realm, and reads them back with
 * field-equality queries. Each write runs one copyToRealmOrUpdate or delete inside its own
 * begin/commit pair on the Realm it is given. A caller must therefore not already hold an open
 * transaction on that Realm, because Realm does not allow nested transactions. The single-row
 * getters return the first match or null. The fetch methods return RealmResults tied to the
 * caller's Realm, so the caller keeps that Realm open while it reads them.
 */
package com.fenvinix.service.db.dao

import com.fenvinix.service.db.entitiy.Community
import com.fenvinix.service.db.entitiy.CommunityMember
import com.fenvinix.service.db.entitiy.CommunityModerator
import com.fenvinix.service.utils.findAll
import com.fenvinix.service.utils.findFirst
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

/**
 * Communities and the current user's member and moderator rows. The insert methods take the
 * caller's Realm; the save methods open the default Realm themselves and close it before they
 * return, so their results are the plain objects passed in.
 */
class DaoCommunity {

    /**
     * copyToRealmOrUpdate replaces a stored row that has the same primary key instead of adding a
     * second one. Saving the same community twice leaves one row holding the later values.
     */
    fun insertCommunity(db: Realm, data: Community) {
        db.beginTransaction()
        db.copyToRealmOrUpdate(data)
        db.commitTransaction()
    }

    fun insertCommunity(db: Realm, data: List<Community>) {
        db.beginTransaction()
        db.copyToRealmOrUpdate(data)
        db.commitTransaction()
    }

    /**
     * The rows carry their owner, which fetchMineCommunity and getCommunityMine match to uid.
     */
    fun insertMineCommunity(db: Realm, uid: String, data: List<Community>) {
        insertCommunity(db, data)
    }

    /**
     * Same upsert as insertCommunity. A member saved again with the same key overwrites its
     * earlier active flag.
     */
    fun insertCommunityMember(db: Realm, data: CommunityMember) {
        db.beginTransaction()
        db.copyToRealmOrUpdate(data)
        db.commitTransaction()
    }

    fun insertCommunityMember(db: Realm, data: List<CommunityMember>) {
        db.beginTransaction()
        db.copyToRealmOrUpdate(data)
        db.commitTransaction()
    }

    fun insertCommunityModerator(db: Realm, data: List<CommunityModerator>) {
        db.beginTransaction()
        db.copyToRealmOrUpdate(data)
        db.commitTransaction()
    }

    /**
     * Removes every row that matches both uid and communityID. If nothing matches, the transaction
     * still commits and changes nothing.
     */
    fun deleteCommunityMember(db: Realm, uid: String, communityID: String) {
        db.beginTransaction()
        db.where(CommunityMember::class.java)
            .equalTo("users", uid)
            .equalTo("community", communityID)
            .findAll()
            .deleteAllFromRealm()
        db.commitTransaction()
    }

    /**
     * Opens and closes the default Realm around the write, so a caller without a Realm of its own
     * can use it.
     */
    fun saveCommunity(data: Community) = withRealm { insertCommunity(it, data) }

    /**
     * Stores the user's membership of the community, or with null (the server knows none)
     * removes the stored one. Only the user's own memberships are stored, so the community alone
     * picks the row. Returns whether the user is a member.
     */
    fun updateCommunityMember(member: CommunityMember?, communityID: String): Boolean = withRealm { db ->
        if (member == null) {
            db.beginTransaction()
            db.where(CommunityMember::class.java)
                .equalTo("community", communityID)
                .findAll()
                .deleteAllFromRealm()
            db.commitTransaction()
        } else {
            // insertCommunityMember opens its own transaction. This branch has not opened one, so
            // the two never nest.
            insertCommunityMember(db, member)
        }
        // The result depends only on whether member is null. Null returns false after the delete.
        // A member returns true, even if its active field is false.
        member != null
    }

    fun fetchCommunity(db: Realm, ids: List<String>, async: Boolean = false): RealmResults<Community> {
        return db.where(Community::class.java)
            .`in`("id", ids.toTypedArray())
            .findAll(async)
    }

    /**
     * Only active rows are returned. Inactive memberships stay stored, but they never appear here.
     */
    fun fetchCommunityMember(db: Realm, uid: String, async: Boolean = false): RealmResults<CommunityMember> {
        return db.where(CommunityMember::class.java)
            .equalTo("users", uid)
            .equalTo("active", true)
            .findAll(async)
    }

    fun fetchCommunityModerator(db: Realm, uid: String, async: Boolean = false): RealmResults<CommunityModerator> {
        return db.where(CommunityModerator::class.java)
            .equalTo("users", uid)
            .equalTo("active", true)
            .findAll(async)
    }

    /**
     * Available communities, the most members first.
     */
    fun fetchCommunityPopular(db: Realm, async: Boolean = false): RealmResults<Community> {
        // Sorting on member in descending order puts, for example, a community with 500 members
        // ahead of one with 40.
        return db.where(Community::class.java)
            .equalTo("available", true)
            .sort("member", Sort.DESCENDING)
            .findAll(async)
    }

    fun fetchMineCommunity(db: Realm, uid: String, async: Boolean = false): RealmResults<Community> {
        return db.where(Community::class.java)
            .equalTo("owner", uid)
            .equalTo("available", true)
            .findAll(async)
    }

    /**
     * Returns null when no stored community has this id.
     */
    fun getCommunity(db: Realm, id: String, async: Boolean = false): Community? {
        return db.where(Community::class.java)
            .equalTo("id", id)
            .findFirst(async)
    }

    fun getCommunityMember(db: Realm, communityID: String, uid: String, async: Boolean = false): CommunityMember? {
        return db.where(CommunityMember::class.java)
            .equalTo("community", communityID)
            .equalTo("users", uid)
            .findFirst(async)
    }

    /**
     * Both the id and the owner must match, so another user's community with the same id gives
     * null.
     */
    fun getCommunityMine(db: Realm, communityID: String, uid: String, async: Boolean = false): Community? {
        return db.where(Community::class.java)
            .equalTo("id", communityID)
            .equalTo("owner", uid)
            .findFirst(async)
    }

    fun getCommunityModerator(db: Realm, communityID: String, uid: String, async: Boolean = false): CommunityModerator? {
        return db.where(CommunityModerator::class.java)
            .equalTo("community", communityID)
            .equalTo("users", uid)
            .findFirst(async)
    }

    /**
     * db is closed in the finally block even when block throws. Anything block returns that is
     * still tied to db can no longer be used afterwards, which is why the callers return only Unit
     * or Boolean.
     */
    private inline fun <T> withRealm(block: (Realm) -> T): T {
        // Realm keeps a reference count of instances per thread, and each getDefaultInstance here
        // is paired with exactly one close below.
        val db = Realm.getDefaultInstance()
        return try {
            block(db)
        } finally {
            db.close()
        }
    }
}
