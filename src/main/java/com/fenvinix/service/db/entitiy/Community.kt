/*
 * Realm-persisted record of one community, stored and looked up by its id primary key.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.CommunityDetails
import com.fenvinix.service.db.entitiy.doc.Log

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, so Kotlin emits the no-argument constructor Realm needs, and the
 * member and moderator counts start at zero.
 */
open class Community(
        @PrimaryKey
        var id : String = "",
        var owner : String = "",
        var code : String? = null,
        var available : Boolean = false,
        var details : CommunityDetails? = null,
        var log : Log? = null,
        var language : String? = null,
        var member : Long = 0,
        var moderator : Long = 0,
        var nsfw : Boolean = false
) : RealmObject()
