/*
 * Persisted Realm record for one chat message, keyed by id, with three display-only fields that
 * Realm does not store. clone copies it into a new unmanaged instance, and toUI turns it into an
 * immutable MessageUI.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.Log
import com.fenvinix.service.db.entitiy.doc.MessageContent
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Ignore

open class Message : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var chatId: String = ""
    var uid: String = ""
    var sender: String = ""
    var receiver: String = ""
    var content: MessageContent? = null
    var status: Int = 0
    var isLocalDelete: Boolean = false
    var log: Log? = null

    @Ignore
    var timeString: String = ""

    @Ignore
    var dateString: String = ""

    @Ignore
    var isSelected: Boolean = false

    /**
     * Content and log are copied by reference, so the clone shares those objects with this
     * message.
     */
    fun clone(): Message {
        val cloneMessage = Message()
        cloneMessage.id = id
        cloneMessage.chatId = chatId
        cloneMessage.uid = uid
        cloneMessage.sender = sender
        cloneMessage.receiver = receiver
        cloneMessage.content = content
        cloneMessage.status = status
        cloneMessage.log = log
        cloneMessage.timeString = timeString
        cloneMessage.dateString = dateString
        cloneMessage.isSelected = isSelected
        return cloneMessage
    }

    /**
     * A null content or log stays null; otherwise each is converted by its own toUI.
     */
    fun toUI() : MessageUI {
        return MessageUI(
            id = id,
            chatId = chatId,
            uid = uid,
            sender = sender,
            receiver = receiver,
            content = content?.toUI(),
            status = status,
            isLocalDelete = isLocalDelete,
            log = log?.toUI(),
            timeString = timeString,
            dateString = dateString,
            isSelected = isSelected
        )
    }
}
