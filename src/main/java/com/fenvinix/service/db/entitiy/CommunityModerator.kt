/*
 * Realm record of one user's moderator role in one community; it carries the member permissions
 * plus moderator actions such as adding or kicking moderators, kicking members and editing the
 * community, each as a nullable permission object.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.Authorize
import com.fenvinix.service.db.entitiy.doc.Log

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * users and community are indexed for lookups by either side; invitedBy, read from invited_by,
 * names who invited this moderator and may be null.
 */
open class CommunityModerator (
        @PrimaryKey
        var id : String = "",
        @SerializedName("create_timeline")
        var createTimeline : Authorize? = null,
        @SerializedName("create_comment")
        var createComment : Authorize? = null,
        @SerializedName("send_message")
        var sendMessage : Authorize? = null,
        @SerializedName("add_moderator")
        var addModerator : Authorize? = null,
        @SerializedName("edit_community")
        var editCommunity : Authorize? = null,
        @SerializedName("kick_moderator")
        var kickModerator : Authorize? = null,
        @SerializedName("kick_member")
        var kickMember : Authorize? = null,
        var active : Boolean = false,
        @Index
        var users: String = "",
        @Index
        var community : String = "",
        var log : Log? = null,
        @SerializedName("invited_by")
        var invitedBy : String? = null

): RealmObject()
