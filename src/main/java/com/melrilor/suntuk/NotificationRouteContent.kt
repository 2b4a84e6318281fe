/*
 * Shows the notification screen with a Hilt view model scoped to this back-stack entry. Any route
 * string the screen supplies is passed straight to the nav controller, with no checks or
 * navigation options.
 */
package com.melrilor.suntuk

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melrilor.suntuk.ui.notifications.NotificationScreenActivity
import com.melrilor.suntuk.ui.notifications.NotificationViewModel

class NotificationRouteContent(
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        NotificationScreenActivity(
            hiltViewModel<NotificationViewModel>(navBackStackEntry),
            navigate = { route ->
                navController.navigate(route)
            }
        )
    }
}
