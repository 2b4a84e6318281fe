/*
 * Argument configurator that sets the type of the navigation argument it receives to
 * NavType.StringType.
 */
package com.melrilor.suntuk

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object ImageLinkArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }
}
