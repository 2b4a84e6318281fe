/*
 * Realm-persisted reply record with account, badge and log held as nested objects. Whether the
 * current user liked it lives in a flag Realm does not store, so it must be set after each load,
 * for example through cloneWithLikes. toUI then converts the reply and its nested objects into a
 * ReplyUI.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.Log
import com.fenvinix.service.db.entitiy.doc.StukAccount
import com.fenvinix.service.db.entitiy.doc.StukBadge

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Ignore

import com.google.gson.annotations.SerializedName

open class Reply : RealmObject {

    @PrimaryKey
    var id: String = ""
    var comment: String = ""
    var stuk: String = ""
    var users: String = ""
    var community: String = ""
    var account: StukAccount? = null
    var content: String = ""
    var badge: StukBadge? = null
    var like: Long = 0
    var available: Boolean = false
    @SerializedName("delete_by")
    var deleteBy: String? = null
    var log: Log? = null
    // Held in memory only, not stored by Realm
    @Ignore
    private var isLike: Boolean = false

    constructor()

    fun setLike(like: Boolean){
        isLike = like
    }

    fun isLike(): Boolean{
        return isLike
    }

    /**
     * Builds a new unmanaged Reply copying every stored field, so the like flag is set without
     * changing this instance; account, badge and log are shared, not copied.
     */
    fun cloneWithLikes(like: Boolean): Reply{
        val new = Reply()
        new.id = id
        new.comment = comment
        new.stuk = stuk
        new.users = users
        new.community = community
        new.account = account
        new.content = content
        new.badge = badge
        // this. is needed because the parameter like shadows the count field.
        new.like = this.like
        new.available = available
        new.deleteBy = deleteBy
        new.log = log
        new.setLike(like)
        return new
    }

    /**
     * isMine is true only when uid equals users exactly.
     */
    fun toUI(uid: String): ReplyUI {
        val ui = ReplyUI(
                id,
                comment,
                stuk,
                users,
                community,
                account = account?.toUI(),
                content = content,
                badge = badge?.toUI(),
                like = like,
                available = available,
                deleteBy = deleteBy,
                log = log?.toUI(),
                isLike = isLike,
                isMine = uid==users
        )
        return ui
    }

}
