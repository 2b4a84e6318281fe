/*
 * Sealed Parcelable hierarchy with one Home singleton and Details values, each carrying a Long
 * snackId.
 */
package com.melrilor.suntuk

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class Destination : Parcelable {
    @Parcelize
    object Home : Destination()

    @Parcelize
    data class Details(val snackId : Long) : Destination()
}
