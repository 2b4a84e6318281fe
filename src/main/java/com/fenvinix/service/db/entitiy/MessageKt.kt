@file:JvmName("MessageKt")

package com.fenvinix.service.db.entitiy

// A community message is stored as a direct message in the sender's chat
fun MessageCommunity.asMessage(): Message {
    val msg = Message()
    msg.id = id
    // chatId is set to the sender's uid, so the copy lands in that user's chat; receiver stays
    // empty.
    msg.chatId = uid
    msg.uid = uid
    msg.sender = sender
    msg.receiver = ""
    msg.content = content
    msg.status = status
    msg.log = log
    return msg
}
