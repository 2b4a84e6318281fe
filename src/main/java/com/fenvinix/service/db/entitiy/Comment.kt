/*
 * A comment stored in Realm and read from JSON through Gson, plus three @Ignore fields that Realm
 * never stores. The three clone methods build a fresh Comment with every field copied, letting one
 * or two fields change. toUi then turns a copy into a CommentUI for a given user id.
 */
package com.fenvinix.service.db.entitiy

import com.google.gson.annotations.SerializedName
import com.fenvinix.service.db.entitiy.doc.Log
import com.fenvinix.service.db.entitiy.doc.StukAccount
import com.fenvinix.service.db.entitiy.doc.StukBadge

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class Comment:RealmObject() {

    @PrimaryKey
    var id:String =""
    var stuk:String=""
    var users:String=""
    var community:String=""
    var content:String=""
    var account: StukAccount? =null
    var badge:StukBadge? = null
    var like:Long=0
    var reply:Long=0
    var available:Boolean=false

    /**
     * Gson fills this from the JSON key delete_by, not deleteBy.
     */
    @SerializedName("delete_by")
    var deleteBy:String?=null
    var log: Log? =null

    // UI-only state, not persisted
    @Ignore
    var replies:List<Reply> = emptyList()
    /**
     * Starts true; only cloneWithReplies sets a chosen value, and the other clones carry the
     * current one over.
     */
    @Ignore
    var isLoadMore:Boolean=true
    @Ignore
    var isLike:Boolean=false


    /**
     * Copies each field into a new Comment; account, badge, log and replies are shared references,
     * so changing one of them through either copy shows in both.
     */
    fun clone(): Comment {
        return Comment().also {
            it.id=id
            it.stuk=stuk
            it.users=users
            it.community=community
            it.account=account
            it.content=content
            it.badge=badge
            it.like=like
            it.reply=reply
            it.available=available
            it.deleteBy=deleteBy
            it.log=log
            it.replies=replies
            it.isLoadMore=isLoadMore
            it.isLike=isLike
        }
    }

    /**
     * Same copy as clone, but isLike comes from the argument; the like count is carried over
     * unchanged.
     */
    fun cloneWithIsLIke(isLike: Boolean): Comment {
        return Comment().also {
            it.id=id
            it.stuk=stuk
            it.users=users
            it.community=community
            it.account=account
            it.content=content
            it.badge=badge
            it.like=like
            it.reply=reply
            it.available=available
            it.deleteBy=deleteBy
            it.log=log
            it.replies=replies
            it.isLoadMore=isLoadMore
            it.isLike=isLike
        }
    }

    /**
     * Same copy as clone, but replies and isLoadMore come from the arguments while isLike keeps
     * this comment's value.
     */
    fun cloneWithReplies(data:List<Reply>,isLoadMore:Boolean): Comment {
        return Comment().also {
            it.id=id
            it.stuk=stuk
            it.users=users
            it.community=community
            it.account=account
            it.content=content
            it.badge=badge
            it.like=like
            it.reply=reply
            it.available=available
            it.deleteBy=deleteBy
            it.log=log
            it.replies = data
            it.isLoadMore = isLoadMore
            it.isLike=isLike
        }
    }

    /**
     * Maps account, badge and log to UI types, leaving null ones null, and passes uid to each
     * reply; isMine is true only when uid equals users, e.g. uid "a1" with users "a1".
     */
    fun toUi(uid:String):CommentUI{
        return CommentUI(
            id = id,
            stuk = stuk,
            users = users,
            community = community,
            account = account?.toUI(),
            content = content,
            badge = badge?.toUI(),
            like = like,
            reply = reply,
            available = available,
            deleteBy = deleteBy,
            log = log?.toUI(),
            replies = replies.map { it.toUI(uid) },
            isLoadMore = isLoadMore,
            isLike = isLike,
            isMine = uid==users
        )
    }

}
