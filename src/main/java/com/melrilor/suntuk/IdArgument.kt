/*
 * Argument configurator that declares a navigation argument's type as NavType.IntType.
 */
package com.melrilor.suntuk

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object IdArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.IntType
    }
}
