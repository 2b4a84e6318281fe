/*
 * Renders the timeline destination with a TimelineViewModel scoped to the given back stack entry
 * and wires each screen callback to a navigation call. Image links are URI-encoded into the
 * Image_Preview query, and posts open Comment/{community}/{id}. The remaining callbacks open the
 * create, message and search routes.
 */
package com.melrilor.suntuk

import android.net.Uri

import androidx.compose.runtime.Composable

import androidx.hilt.navigation.compose.hiltViewModel

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.melrilor.suntuk.ui.timeline.TimelineScreenActivity
import com.melrilor.suntuk.ui.timeline.TimelineViewModel

class TimelineRouteContent(private val navController: NavHostController) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // View model scoped to the back stack entry, created through the Hilt factory
        val timelineViewModel = hiltViewModel<TimelineViewModel>(backStackEntry)

        TimelineScreenActivity(
            timelineViewModel,
            { link ->
                navController.navigate("Image_Preview?link=${Uri.encode(link)}")
            },
            { stuk ->
                navController.navigate("Comment/${stuk.community}/${stuk.id}")
            },
            {
                navController.navigate("Created_Stuk")
            },
            {
                // The second Message segment is fixed at 0 here, unlike the chats screen.
                navController.navigate("Message/${it}/0")
            },
            {
                navController.navigate("Search")
            }
        )
    }
}
