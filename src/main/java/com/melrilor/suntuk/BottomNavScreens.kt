/*
 * Fixed set of bottom-navigation tabs, each pairing a route string with its drawable icon. Because
 * the class is sealed, a when over it needs no else branch.
 */
package com.melrilor.suntuk

import androidx.annotation.DrawableRes

sealed class BottomNavScreens(val route: String, @DrawableRes val icon: Int) {
    object Timeline : BottomNavScreens("Timeline", R.drawable.ic_tab_timeline)
    object Chats : BottomNavScreens("Chats", R.drawable.ic_tab_chats)
    object Notification : BottomNavScreens("Notification", R.drawable.ic_tab_notification)
    object Profile : BottomNavScreens("Profile", R.drawable.ic_tab_profile)
}
