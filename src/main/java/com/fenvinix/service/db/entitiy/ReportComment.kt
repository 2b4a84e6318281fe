/*
 * Realm-persisted report entry keyed by id, storing a created Long and stukID.
 */
package com.fenvinix.service.db.entitiy

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ReportComment: RealmObject {

    @PrimaryKey
    var id: String = ""

    var created: Long = 0

    var stukID: String=""

    constructor()
}
