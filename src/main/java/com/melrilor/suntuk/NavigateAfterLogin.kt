/*
 * Sets navigation options for after login: pops through the timeline inclusive and launches
 * single-top.
 */
package com.melrilor.suntuk

import b4.NavOptionsBuilder

object NavigateAfterLogin : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(BottomNavScreens.Timeline.route) { inclusive = true }
        builder.launchSingleTop = true
    }
}
