package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.MessageCommunityUI

/**
 * Used by the `_messageCommunity` flow of [MessageViewModel].
 */
internal fun MessageViewModel.readAfterCommunityUpdate(
    list: List<MessageCommunityUI>
) {
    // Runs collectRead on each update, whatever the list holds.
    collectRead()
}
