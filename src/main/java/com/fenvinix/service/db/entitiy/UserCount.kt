/*
 * Realm record keyed by id that holds five Long counters, all starting at zero, plus an optional
 * Log.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.Log
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UserCount : RealmObject() {
    @PrimaryKey
    var id = ""

    var like = 0L
    var reply = 0L
    var comment = 0L
    var message = 0L
    var messageCommunity = 0L

    var log : Log? = null
}
