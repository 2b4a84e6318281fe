package com.melrilor.suntuk.ui.timeline

import com.fenvinix.service.db.entitiy.StukUI

/**
 * Keys each row by the item's id and ignores the index, so a row keeps its key when it moves.
 */
internal object ItemIdKey : (Int, StukUI) -> Any {
    override fun invoke(index: Int, item: StukUI) = item.id
}
