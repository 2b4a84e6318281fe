package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.MessageCommunityUI

/**
 * Used by the `_messageCommunity` flow of [MessageViewModel].
 */
internal object MessageCommunitySizeComparator : Function2<List<MessageCommunityUI>, List<MessageCommunityUI>, Boolean> {
    /**
     * Two lists count as equal whenever their sizes match, so changes that keep the count pass as
     * unchanged.
     */
    override fun invoke(a: List<MessageCommunityUI>, p: List<MessageCommunityUI>): Boolean {
        return a.size == p.size
    }
}
