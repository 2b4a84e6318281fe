/*
 * Realm model for a chat row keyed by id, whose toUI copies the stored fields and the display-only
 * fields into a ChatUI.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.Log
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Ignore

open class Chat: RealmObject() {
    @PrimaryKey
    var id: String = ""
    var lastMessage: Message? = null
    var log: Log? = null
    var unRead: Long = 0
    var userId: String = ""
    var name: String = ""
    var profile: String = ""

    @Ignore var isCommunity: Boolean = false

    @Ignore var timeString: String = ""
    @Ignore var dateString: String = ""

    fun toUI(): ChatUI {
        return ChatUI(
            id,
            userId,
            name,
            profile,
            unRead,
            lastMessage?.toUI(),
            log?.toUI(),
            isCommunity,
            timeString,
            dateString
        )
    }
}
