/*
 * Gives a lazy list key by index, passing the index and the item at that position to the key
 * function.
 */
package com.melrilor.suntuk.ui.timeline

import com.fenvinix.service.db.entitiy.StukUI

class IndexedItemKey(
    private val key: (Int, StukUI) -> Any,
    private val items: List<StukUI>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
