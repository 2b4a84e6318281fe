/*
 * A Realm record linking a comment id and a users id as plain strings, keyed by id.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.Log

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CommentLike: RealmObject() {

    @PrimaryKey
    var id:String=""
    var comment:String=""
    var users:String=""
    var available:Boolean=false
    var log: Log? =null
}
