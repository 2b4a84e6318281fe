/*
 * Immutable display copy of a community chat built by ChatCommunity.toUI, carrying its read marker
 * and formatted time strings.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.LogUI

data class ChatCommunityUI(
    val id: String,
    val community: String,
    val name: String,
    val profile: String,
    val lastRead: String,
    val lastMessage: MessageCommunityUI?,
    val log: LogUI?,
    val timeString: String,
    val dateString: String
)
