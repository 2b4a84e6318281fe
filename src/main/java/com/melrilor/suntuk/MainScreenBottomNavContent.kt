/*
 * Composable body for the bottom bar slot. It takes the Composer and the changed mask directly, so
 * it can skip itself when the composer allows. Otherwise it reads the current back stack entry and
 * the two count states. It draws SuntukAppBottomNav only when the current route equals one of the
 * given items' routes.
 */
package com.melrilor.suntuk

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

import androidx.navigation.NavBackStackEntry

import timber.log.Timber

class MainScreenBottomNavContent(
    private val bottomNavItems: List<BottomNavScreens>,
    private val navBackStackEntry: State<NavBackStackEntry?>,
    private val notificationCount: State<Int>,
    private val messageCount: State<Int>,
) : (Composer, Int) -> Unit {
    override fun invoke(mid: Composer, mask: Int) {
        // Nothing changed and recomposition may be skipped
        if (mask and 11 xor 2 == 0 && mid.skipping) {
            mid.skipToGroupEnd()
        } else {
            val navBackStackEntry = this.navBackStackEntry.value
            // A null entry or destination becomes an empty route string.
            val currentRoute = navBackStackEntry?.destination?.route ?: ""
            Timber.d("Current navigation $currentRoute")

            val screens = bottomNavItems
                .map { item ->
                    item.route
                }
            // The bottom bar is only shown on the bottom navigation screens
            if (screens.contains(currentRoute)) {
                SuntukAppBottomNav(
                    bottomNavItem = bottomNavItems,
                    notificationCount = notificationCount.value,
                    messageCount = messageCount.value,
                    mid,
                    0
                )
            }
        }
    }
}
