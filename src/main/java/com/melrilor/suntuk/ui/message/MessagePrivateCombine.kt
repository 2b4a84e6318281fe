package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.MessageUI

/**
 * Marks a message as read only when its id appears in the unread list; an empty list leaves every
 * message unread.
 */
fun messagePrivateCombine(list: List<MessageUI>, unread: List<String>): List<MessageUI> {
    return list.map {
        val match = unread.firstOrNull { readMessageId -> readMessageId == it.id }
        it.copy(
            isRead = match != null
        )
    }
}
