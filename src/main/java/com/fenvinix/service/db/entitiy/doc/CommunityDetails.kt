/*
 * Realm object that holds four community text fields, each an empty string by default.
 */
package com.fenvinix.service.db.entitiy.doc

import io.realm.RealmObject

open class CommunityDetails : RealmObject() {
    var name = ""
    var desc = ""
    var icon = ""
    var background = ""
}
