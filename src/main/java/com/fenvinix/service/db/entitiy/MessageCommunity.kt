/*
 * Persisted Realm record for one community message, keyed by id and carrying the sender's nickname
 * and profile, plus two display strings that are not stored; toUI converts it into an immutable
 * MessageCommunityUI.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.Log
import com.fenvinix.service.db.entitiy.doc.MessageContent
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Ignore

open class MessageCommunity : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var uid: String = ""
    var sender: String = ""
    var nickname: String = ""
    var profile: String = ""
    var community: String = ""
    var content: MessageContent? = null
    var status: Int = 0
    var log: Log? = null

    /**
     * Not saved by Realm; holds display state only.
     */
    @Ignore
    var timeString: String = ""

    @Ignore
    var dateString: String = ""

    /**
     * Content and log are converted by their own toUI, and a null passes through as null.
     */
    fun toUI() : MessageCommunityUI {
        return MessageCommunityUI(
            id = id,
            uid = uid,
            sender = sender,
            nickname = nickname,
            profile = profile,
            community = community,
            content = content?.toUI(),
            status = status,
            log = log?.toUI(),
            timeString = timeString,
            dateString = dateString,
        )
    }
}
