/*
 * Classifies a stuk's users by matching it to the targets in mine, then to the owners in other.
 */
package com.melrilor.suntuk.ui.comment

import com.melrilor.suntuk.utils.StukBannedStatus
import com.fenvinix.service.db.entitiy.StukUI
import com.fenvinix.service.db.entitiy.UserBanned

inline fun isStukBanned(
    ui: StukUI?,
    mine: List<UserBanned>,
    other: List<UserBanned>
): StukBannedStatus {
    // Mine is checked first, so a match in both lists yields MY_BANNED. With a null ui, an entry
    // matches only a null target or owner.
    return when {
        mine.any { ui?.users == it.getTarget() } -> StukBannedStatus.MY_BANNED
        other.any { ui?.users == it.getOwner() } -> StukBannedStatus.OTHER_BANNED
        else -> StukBannedStatus.NONE
    }
}
