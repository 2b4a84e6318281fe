/*
 * Realm record of one user's membership in one community, holding per-action permission objects
 * and an active flag; SerializedName maps snake_case JSON keys onto camelCase properties.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.Authorize
import com.fenvinix.service.db.entitiy.doc.Log

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * A freshly constructed member is inactive and has no permission objects set.
 */
open class CommunityMember(
        @PrimaryKey
        var id : String = "",
        @SerializedName("create_timeline")
        var createTimeline : Authorize? = null,
        @SerializedName("create_comment")
        var createComment : Authorize? = null,
        @SerializedName("send_message")
        var sendMessage : Authorize? = null,
        @SerializedName("account")
        var account : Authorize? = null,
        var active : Boolean = false,
        @Index
        var users: String = "",
        @Index
        var community : String = "",
        var log : Log? = null
) : RealmObject()
