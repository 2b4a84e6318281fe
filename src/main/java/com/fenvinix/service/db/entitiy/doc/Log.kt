/*
 * Realm object that holds created and updated Long stamps; toUI copies both into a LogUI.
 */
package com.fenvinix.service.db.entitiy.doc

import io.realm.RealmObject

open class Log : RealmObject() {
    var created = 0L
    var updated = 0L


    fun toUI(): LogUI =
        LogUI(created, updated)
}
