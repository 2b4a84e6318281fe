/*
 * Reads and writes user records in Realm. The lookups return the first User, UserCount or
 * UserCurrency whose "id" field (or "uid" for userUid) matches, passing the refresh flag to the
 * project's findFirst helper. Each insert method runs a single insertOrUpdate inside its own
 * transaction. The class keeps no state, since callers pass the Realm on every call.
 */
package com.fenvinix.service.db.dao

import com.fenvinix.service.db.entitiy.User
import com.fenvinix.service.db.entitiy.UserCount
import com.fenvinix.service.db.entitiy.UserCurrency
import com.fenvinix.service.utils.findFirst
import io.realm.Realm

class DaoUser {

    fun count(realm: Realm, id: String, refresh: Boolean = false) : UserCount? {
        return realm.where(UserCount::class.java)
            .equalTo("id", id)
            .findFirst(refresh)
    }

    fun currency(realm: Realm, id: String, refresh: Boolean = false) : UserCurrency? {
        return realm.where(UserCurrency::class.java)
            .equalTo("id", id)
            .findFirst(refresh)
    }

    fun insertCount(realm: Realm, data: UserCount) {
        // Realm forbids nested transactions, so these inserts must not be called while the caller
        // already has a transaction open.
        realm.beginTransaction()
        realm.insertOrUpdate(data)
        realm.commitTransaction()
    }

    fun insertCurrency(realm: Realm, data: UserCurrency) {
        realm.beginTransaction()
        realm.insertOrUpdate(data)
        realm.commitTransaction()
    }

    fun insertUsers(realm: Realm, data: User) {
        realm.beginTransaction()
        realm.insertOrUpdate(data)
        realm.commitTransaction()
    }

    fun user(realm: Realm, id: String, refresh: Boolean = false) : User? {
        return realm.where(User::class.java)
            .equalTo("id", id)
            .findFirst(refresh)
    }

    fun userUid(realm: Realm, uid: String, refresh: Boolean = false) : User? {
        return realm.where(User::class.java)
            .equalTo("uid", uid)
            .findFirst(refresh)
    }
}
