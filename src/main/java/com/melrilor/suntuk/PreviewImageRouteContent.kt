/*
 * Shows the image preview destination. It reads the "link" argument and passes it to PreviewImage,
 * whose dismiss callback pops the back stack.
 */
package com.melrilor.suntuk

import androidx.compose.runtime.Composable

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.melrilor.suntuk.ui.preview.PreviewImage

class PreviewImageRouteContent(private val navController: NavHostController) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        val arguments = backStackEntry.arguments
        // A missing argument bundle and a missing link key both end as an empty string.
        val link =
            arguments?.getString("link")


        PreviewImage(
            (link).orEmpty(),
            {
                navController.popBackStack()
            }
        )

    }
}
