/*
 * Classifies blocking between the user and targetId: a matching target in mine takes priority over
 * a matching owner in other, and NONE results otherwise.
 */
package com.melrilor.suntuk.ui.message

import com.melrilor.suntuk.utils.StukBannedStatus
import com.fenvinix.service.db.entitiy.UserBanned

internal fun isBanned(
    mine: List<UserBanned>,
    other: List<UserBanned>,
    targetId: String,
): StukBannedStatus {
    if (mine.any { targetId == it.getTarget() }) return StukBannedStatus.MY_BANNED
    if (other.any { targetId == it.getOwner() }) return StukBannedStatus.OTHER_BANNED
    return StukBannedStatus.NONE
}
