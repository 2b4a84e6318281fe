/*
 * Realm record keyed by id linking stuk and users IDs, with optional Log and available flag.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.Log
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StukLike : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var stuk: String = ""
    var users: String = ""
    var log: Log? = null
    var available: Boolean = false
}
