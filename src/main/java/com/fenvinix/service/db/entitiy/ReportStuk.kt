/*
 * Realm record holding just a primary-key id and a created time.
 */
package com.fenvinix.service.db.entitiy

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ReportStuk : RealmObject() {
    @PrimaryKey
    var id = ""
    var created: Long = 0
}
