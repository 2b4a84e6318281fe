/*
 * Realm model for a community chat keyed by id that renders itself in two forms. toChatUI folds it
 * into the shared ChatUI, passing community as userId and setting isCommunity, while toUI keeps
 * lastRead and the community message in a ChatCommunityUI.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.Log
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Ignore

open class ChatCommunity: RealmObject() {
    var community: String = ""
    @PrimaryKey
    var id: String = ""

    var lastMessage: MessageCommunity? = null
    var lastRead: String = ""
    var log: Log? = null

    var name: String = ""
    var profile: String = ""

    @Ignore var timeString: String = ""
    @Ignore var dateString: String = ""

    /**
     * unRead is 0 only when lastRead equals the last message's uid. For example, lastRead "a" with
     * last uid "b" gives -1. With no last message the uid is null, so it never equals the String
     * and the result is -1.
     */
    fun toChatUI(): ChatUI {
        return ChatUI(
            id = id,
            userId = community,
            name = name,
            profile = profile,
            unRead = if (lastRead == lastMessage?.uid) 0 else -1,
            lastMessage = lastMessage?.asMessage()?.toUI(),
            log = log?.toUI(),
            isCommunity = true,
            timeString,
            dateString
        )
    }

    fun toUI(): ChatCommunityUI {
        return ChatCommunityUI(
            id,
            community,
            name,
            profile,
            lastRead,
            lastMessage?.toUI(),
            log?.toUI(),
            timeString,
            dateString
        )
    }
}
