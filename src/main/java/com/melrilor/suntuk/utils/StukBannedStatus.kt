/*
 * Ban relations; the message screen checks MY_BANNED and OTHER_BANNED.
 */
package com.melrilor.suntuk.utils

enum class StukBannedStatus {
    NONE,
    MINE,
    OWNER,
    TARGET,
    MY_BANNED,
    OTHER_BANNED
}
