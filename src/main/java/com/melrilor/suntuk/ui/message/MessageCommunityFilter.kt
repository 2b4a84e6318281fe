/*
 * Drops reported messages, plus any message whose sender is a target in mine or an owner in other,
 * while keeping the surviving messages in their original order.
 */
package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.MessageCommunityUI
import com.fenvinix.service.db.entitiy.ReportPublicMessage
import com.fenvinix.service.db.entitiy.UserBanned

/**
 * Used by the `_messageCommunity` flow of [MessageViewModel].
 */
internal fun filterMessageCommunity(
    message: List<MessageCommunityUI>,
    reports: List<ReportPublicMessage>,
    mine: List<UserBanned>,
    other: List<UserBanned>
): List<MessageCommunityUI> {
    return message
        .filterNot { m -> reports.any { it.id == m.id } }
        .filterNot { m -> mine.any { m.sender == it.getTarget() } }
        .filterNot { m -> other.any { m.sender == it.getOwner() } }
}
