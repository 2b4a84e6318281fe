package com.fenvinix.service.db.entitiy

import io.realm.RealmObject

/**
 * Realm record of a report; created defaults to zero.
 */
open class ReportComment: RealmObject {

    var id: String = ""

    var created: Long = 0

    var stukID: String=""

    constructor()
}
