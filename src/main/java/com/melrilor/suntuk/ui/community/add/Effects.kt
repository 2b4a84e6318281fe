/*
 * Screen events from the view model; StandBy is the idle starting value.
 */
package com.melrilor.suntuk.ui.community.add

sealed class Effects {
  object StandBy : Effects()
  class ShowSnackBar(val message: String) : Effects()
  object Close : Effects()

}
