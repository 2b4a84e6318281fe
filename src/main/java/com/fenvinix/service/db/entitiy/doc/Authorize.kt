/*
 * Realm object that pairs an active flag, false by default, with a Long time that starts at zero.
 */
package com.fenvinix.service.db.entitiy.doc

import io.realm.RealmObject

open class Authorize : RealmObject() {
    var active = false
    var time = 0L
}
