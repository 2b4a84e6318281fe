/*
 * Provides one NavHostController to a composable subtree through a static composition local, so
 * screens read LocalNavHostController instead of receiving the controller as a parameter.
 */
package com.melrilor.suntuk.providers

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.melrilor.suntuk.utils.rememberNavController
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this outside a ProvideNavHostController block throws during composition.
 */
val LocalNavHostController = staticCompositionLocalOf<NavHostController> {
    error("No NavHostController provided")
}

@Composable
fun ProvideNavHostController(content: @Composable () -> Unit) {
    val nav = rememberNavController("main_nav")
    CompositionLocalProvider(
        LocalNavHostController provides nav,
        content = content,
    )
}
