/*
 * Realm record linking a banned user to a community, with an optional reason.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.Log

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * Both link fields are indexed for filtering by community or by user, and Gson maps bannedBy to
 * the banned_by key.
 */
open class CommunityBanned(
        @PrimaryKey
        var id : String = "",
        @Index
        var community : String = "",
        @Index
        var users : String = "",
        var reason : String? = null,
        @SerializedName("banned_by")
        var bannedBy : String? = null,
        var log : Log? = null
) : RealmObject()
