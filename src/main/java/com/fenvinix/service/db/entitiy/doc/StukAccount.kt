/*
 * Realm object with profile and nickname strings and an anonymous flag; toUI copies all three into
 * a StukAccountUI.
 */
package com.fenvinix.service.db.entitiy.doc

import io.realm.RealmObject

open class StukAccount : RealmObject() {
    var profile = ""
    var nickname = ""
    var anonymous = false

    fun toUI(): StukAccountUI =
        StukAccountUI(profile, nickname, anonymous)
}
