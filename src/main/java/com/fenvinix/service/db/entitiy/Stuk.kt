/*
 * Realm record for a Stuk that holds its account, content, badge, settings and log as optional
 * nested objects, with Gson reading communityName and deleteBy from community_name and delete_by.
 * toUi turns it into a StukUI: it calls toUI on each nested object and passes null for any that
 * are absent.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.Log
import com.fenvinix.service.db.entitiy.doc.StukAccount
import com.fenvinix.service.db.entitiy.doc.StukBadge
import com.fenvinix.service.db.entitiy.doc.StukContent
import com.fenvinix.service.db.entitiy.doc.StukSettings
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Stuk : RealmObject() {
    @PrimaryKey
    var id: String
    var users: String
    var child: String? = null
    var thread: String? = null
    var community: String

    @SerializedName("community_name")
    var communityName: String
    var account: StukAccount? = null
    var content: StukContent? = null
    var badge: StukBadge? = null
    var like: Long = 0
    var comment: Long = 0
    var reply: Long = 0
    var nsfw = false
    var settings: StukSettings? = null
    var available = false
    var log: Log? = null

    @SerializedName("delete_by")
    var deleteBy: String? = null

    var isTimeline = false
    var isPublicTimeline = false
    var isMine = false
    var isCommunity = false
    var isFavorite = false
    var isSearch = false

    init {
        id = ""
        users = ""
        community = ""
        communityName = ""
    }

    /**
     * Ownership is recomputed rather than read from isMine: both the isMine position and the last
     * argument are users == mineID, so users "a" with mineID "a" gives true. The false and two
     * empty strings are fixed values for the remaining StukUI parameters.
     */
    fun toUi(mineID: String): StukUI {
        return StukUI(
            id, users,
            community, child,
            thread, communityName, account?.toUI(),
            content?.toUI(), badge?.toUI(),
            like, comment,
            reply, nsfw,
            settings?.toUI(), available,
            deleteBy, isTimeline,
            isPublicTimeline, users == mineID,
            isCommunity,
            isFavorite, isSearch, log, false, "", "", users == mineID
        )
    }
}
