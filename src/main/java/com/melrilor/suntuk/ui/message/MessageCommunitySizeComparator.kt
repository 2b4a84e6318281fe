package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.MessageCommunityUI

/**
 * Used by the `_messageCommunity` flow of [MessageViewModel].
 */
internal object MessageCommunitySizeComparator : Function2<List<MessageCommunityUI>, List<MessageCommunityUI>, Boolean> {
    /**
     * Two lists count as equal when they hold equal messages in the same order.
     */
    override fun invoke(a: List<MessageCommunityUI>, p: List<MessageCommunityUI>): Boolean {
        return a.size == p.size && a == p
    }
}
