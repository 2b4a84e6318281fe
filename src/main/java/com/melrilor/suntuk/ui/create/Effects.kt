/*
 * Create-screen effects; CreateStukViewModel starts at StandBy.
 */
package com.melrilor.suntuk.ui.create

sealed class Effects {
    object StandBy : Effects()
    object Close : Effects()
    object SendStuk : Effects()
    class ShowSnackBar(val message: String) : Effects()
}
