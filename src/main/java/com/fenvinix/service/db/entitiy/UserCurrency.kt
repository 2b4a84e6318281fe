/*
 * Realm record keyed by id that holds Double coins and karma balances, both zero by default, plus
 * an optional Log.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.Log
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UserCurrency : RealmObject() {
    @PrimaryKey
    var id = ""
    var coins = 0.0
    var karma = 0.0
    var log : Log? = null
}
