/*
 * Private function object, usable only in this file, that configures a navigation argument to hold
 * a string.
 */
package com.melrilor.suntuk

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

private object NavArgumentTwo : (NavArgumentBuilder) -> Unit {

    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }
}
