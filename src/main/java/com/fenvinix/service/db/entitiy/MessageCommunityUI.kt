/*
 * Immutable snapshot built by MessageCommunity.toUI, with content and log already in UI form;
 * equality compares every field.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.LogUI
import com.fenvinix.service.db.entitiy.doc.MessageContentUI

data class MessageCommunityUI(
    val id: String,
    val uid: String,
    val sender: String,
    val nickname: String,
    val profile: String,
    val community: String,
    val content: MessageContentUI?,
    val status: Int,
    val log: LogUI?,
    val timeString: String,
    val dateString: String,
)
