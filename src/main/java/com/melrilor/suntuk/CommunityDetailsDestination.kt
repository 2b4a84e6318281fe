/*
 * Shows the details screen for the community named by the back stack entry's communityID argument.
 * A missing or empty ID leaves the screen by dispatching a back press. Otherwise a view model tied
 * to the entry receives the ID. That view model goes to the screen together with callbacks that
 * navigate to moderators, members and a comment thread.
 */
package com.melrilor.suntuk

import androidx.activity.OnBackPressedDispatcher

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.melrilor.suntuk.ui.community.details.CommunityDetailsScreenActivity
import com.melrilor.suntuk.ui.community.details.CommunityDetailsViewModel

class CommunityDetailsDestination(
    private val backDispatcher:OnBackPressedDispatcher,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // A null arguments bundle and an absent key both become the empty string, so one check
        // covers both cases.
        val communityID = backStackEntry.arguments?.getString("communityID") ?: ""
        if (communityID.isEmpty()) {
            backDispatcher.onBackPressed()
        } else {
            // The view model is scoped to this back stack entry, so it survives recomposition and
            // lives as long as the entry does.
            val detailsViewModel = hiltViewModel<CommunityDetailsViewModel>(backStackEntry)
            // This runs on every recomposition, so addArguments receives the same ID again each
            // time the screen recomposes.
            detailsViewModel.addArguments(communityID)
            CommunityDetailsScreenActivity(
                detailsViewModel,
                {
                    navController.navigate("Community_Moderators") {
                        // The moderator and member routes use the same slide animations, and
                        // popExit keeps its default.
                        anim {
                            enter = android.R.anim.slide_in_left
                            popEnter = android.R.anim.slide_in_left
                            exit = android.R.anim.slide_out_right
                        }
                    }
                },
                {
                    navController.navigate("Community_Member") {
                        anim {
                            enter = android.R.anim.slide_in_left
                            popEnter = android.R.anim.slide_in_left
                            exit = android.R.anim.slide_out_right
                        }
                    }
                },
                {
                    // The route is built from the clicked item's community and id, so community 7
                    // with id 42 gives Comment/7/42.
                    navController.navigate("Comment/${it.community}/${it.id}")
                }
            )
        }
    }


}
