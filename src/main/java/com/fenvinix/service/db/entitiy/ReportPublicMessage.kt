/*
 * Realm record keyed by id, storing a created time and communityID.
 */
package com.fenvinix.service.db.entitiy

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ReportPublicMessage : RealmObject() {
    @PrimaryKey
    var id = ""
    var created: Long = 0
    var communityID = ""
}
