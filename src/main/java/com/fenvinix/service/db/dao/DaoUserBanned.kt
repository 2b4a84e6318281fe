/*
 * Stores and queries ban records in Realm. clearAndInsert replaces every UserBanned row, and the
 * two fetch methods filter on the owner or target field, returning RealmResults through the
 * findAll helper with the refresh flag.
 */
package com.fenvinix.service.db.dao

import com.fenvinix.service.db.entitiy.UserBanned
import com.fenvinix.service.utils.findAll
import io.realm.Realm
import io.realm.RealmResults

class DaoUserBanned {

    fun clearAndInsert(realm: Realm, data: List<UserBanned>) {
        // The delete and the insert share one transaction, so the old rows vanish only when the
        // new ones commit; an empty list leaves no bans at all.
        realm.beginTransaction()

        realm.where(UserBanned::class.java)
            .findAll()
            .deleteAllFromRealm()

        realm.insertOrUpdate(data)
        realm.commitTransaction()
    }

    fun fetchByOwner(realm: Realm, owner: String, refresh: Boolean = false) : RealmResults<UserBanned> {
        return realm.where(UserBanned::class.java)
            .equalTo("owner", owner)
            .findAll(refresh)
    }

    fun fetchByTarget(realm: Realm, target: String, refresh: Boolean = false) : RealmResults<UserBanned> {
        return realm.where(UserBanned::class.java)
            .equalTo("target", target)
            .findAll(refresh)
    }
}
