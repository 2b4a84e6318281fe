package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.MessageUI

/**
 * Marks a message as selected only when its id appears in the selection; an empty selection leaves
 * every message unselected.
 */
fun messagePrivateCombine(list: List<MessageUI>, selected: List<String>): List<MessageUI> {
    return list.map {
        val match = selected.firstOrNull { selectedMessageId -> selectedMessageId == it.id }
        it.copy(
            isSelected = match != null
        )
    }
}
