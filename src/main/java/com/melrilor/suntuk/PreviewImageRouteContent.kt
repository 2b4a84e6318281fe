package com.melrilor.suntuk

import androidx.compose.runtime.Composer

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.melrilor.suntuk.ui.preview.PreviewImage

class PreviewImageRouteContent(private val navController: NavHostController) :
    (NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        val arguments = backStackEntry.arguments
        // Missing arguments or a missing link yield null here.
        val link =
            arguments?.getString("link")


        // A null link is passed on as an empty string.
        PreviewImage(
            (link).orEmpty(),
            {
                navController.popBackStack()
            },
            composer,
            0
        )

    }
}
