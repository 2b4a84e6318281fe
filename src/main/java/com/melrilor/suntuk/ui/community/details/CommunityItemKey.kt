/*
 * Gives each list position a key by applying the key function to the StukUI at that index.
 */
package com.melrilor.suntuk.ui.community.details

import com.fenvinix.service.db.entitiy.StukUI

class CommunityItemKey(
    private val key: (StukUI) -> Any,
    private val items: List<StukUI>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
