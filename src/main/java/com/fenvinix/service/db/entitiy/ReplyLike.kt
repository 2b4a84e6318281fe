/*
 * Realm-persisted like record linking a reply id to a users value, with an availability flag and
 * optional log.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.Log

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ReplyLike : RealmObject {

    @PrimaryKey
    var id: String = ""
    var reply: String = ""
    var users: String = ""
    var log: Log? = null
    var available: Boolean = false

    constructor()
}
