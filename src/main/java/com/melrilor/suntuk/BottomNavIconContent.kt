package com.melrilor.suntuk

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

// Chats and notifications show their icon together with a count; other screens show only the icon.
@Composable
fun BottomNavIconContent(
    screen: BottomNavScreens,
    messageCount: Long,
    notificationCount: Long
) {
    // The when needs an else branch because more screens exist than the two that carry a count.
    when (screen) {
        BottomNavScreens.Chats -> IconBottomNav(screen.icon, messageCount)
        BottomNavScreens.Notification -> IconBottomNav(screen.icon, notificationCount)
        else -> Icon(screen.icon, "")
    }
}
