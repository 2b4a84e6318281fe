package com.fenvinix.service.db.entitiy

import io.realm.RealmObject

/**
 * Realm needs defaults for every field; empty id and zero created mark a report not yet filled in.
 */
open class ReportPublicMessage : RealmObject() {
    var id = ""
    var created: Long = 0
    var communityID = ""
}
