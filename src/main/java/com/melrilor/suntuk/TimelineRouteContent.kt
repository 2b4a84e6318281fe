package com.melrilor.suntuk

import androidx.compose.runtime.Composer

import androidx.hilt.navigation.compose.createHiltViewModelFactory

import androidx.lifecycle.viewmodel.compose.viewModel

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.melrilor.suntuk.ui.timeline.TimelineScreenActivity
import com.melrilor.suntuk.ui.timeline.TimelineViewModel

class TimelineRouteContent(private val navController: NavHostController) :
    (NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // View model scoped to the back stack entry, created through the Hilt factory
        composer.startReplaceableGroup(-550968255)
        // The factory must be created inside the outer group so Hilt resolves dependencies for
        // this entry.
        val factory =
            createHiltViewModelFactory(
                backStackEntry,
                composer
            )
        // Group keys must stay balanced: every start needs its matching end in this order.
        composer.startReplaceableGroup(564614654)
        val createdViewModel =
            viewModel(
                TimelineViewModel::class.java,
                backStackEntry,
                null,
                factory,
                composer,
                0
            )
        composer.endReplaceableGroup()
        val timelineViewModel =
            createdViewModel
        composer.endReplaceableGroup()

        // Each lambda maps a screen event to a route string; these must match the routes
        // registered in the nav graph.
        TimelineScreenActivity(
            timelineViewModel,
            { link ->
                navController.navigate("Image_Preview?link=${link}")
            },
            { stuk ->
                navController.navigate("Comment/${stuk.community}/${stuk.id}")
            },
            {
                navController.navigate("Created_Stuk")
            },
            {
                // The trailing 0 fills the second path argument, which the chats screen sets from
                // whether the chat is a community chat.
                navController.navigate("Message/${it}/0")
            },
            {
                navController.navigate("Search")
            },
            composer,
            8
        )
    }
}
