/*
 * Realm record keyed by id that links commentID and stukID; init starts all three strings empty.
 */
package com.fenvinix.service.db.entitiy

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ReportReply : RealmObject() {
    @PrimaryKey
    var id: String
    var commentID: String
    var stukID: String
    var created: Long = 0

    init {
        id = ""
        stukID = ""
        commentID = ""
    }
}
