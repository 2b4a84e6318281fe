/*
 * The six user toggles as one parcelable value, each stored under its own boolean preference key.
 */
package com.fenvinix.service.utils.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Settings(
    var isNsfw: Boolean,
    var defaultComment: Boolean,
    var defaultReply: Boolean,
    var defaultChat: Boolean,
    var defaultAnonymous: Boolean,
    var blackTheme: Boolean,
) : Parcelable {
}
