/*
 * Immutable snapshot built by Message.toUI, including the unstored time, date and selection state;
 * equality and copy cover every field.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.LogUI
import com.fenvinix.service.db.entitiy.doc.MessageContentUI

data class MessageUI(
    val id: String,
    val chatId: String,
    val uid: String,
    val sender: String,
    val receiver: String,
    val content: MessageContentUI?,
    val status: Int,
    val isLocalDelete: Boolean,
    val log: LogUI?,
    val timeString: String,
    val dateString: String,
    val isSelected: Boolean,
)
