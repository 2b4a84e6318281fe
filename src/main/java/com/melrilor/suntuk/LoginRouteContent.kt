/*
 * Shows the login screen with a view model supplied by the caller, and on success moves to the
 * timeline tab.
 */
package com.melrilor.suntuk

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melrilor.suntuk.ui.login.LoginScreenActivity
import com.melrilor.suntuk.ui.login.LoginViewModel

class LoginRouteContent(
    private val loginViewModel: LoginViewModel,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        LoginScreenActivity(
            loginViewModel = loginViewModel,
            onMain = {
                navController.navigate(BottomNavScreens.Timeline.route) {
                    // Drop the login screen so back does not return to it
                    popUpTo("Login") {
                        // inclusive also removes the Login entry itself, not just the entries
                        // above it.
                        inclusive = true
                    }
                    // This stops a second timeline copy being stacked if one is already on top.
                    launchSingleTop = true
                }
            }
        )
    }
}
