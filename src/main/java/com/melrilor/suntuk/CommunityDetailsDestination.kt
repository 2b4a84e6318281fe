package com.melrilor.suntuk

import androidx.activity.OnBackPressedDispatcher

import b4.NavBackStackEntry
import b4.NavHostController

import com.melrilor.suntuk.ui.community.details.CommunityDetailsScreenActivity
import com.melrilor.suntuk.ui.community.details.CommunityDetailsViewModel

import f2.HiltViewModelKt

import m0.Composer

import v2.ViewModelKt

class CommunityDetailsDestination(
    private val backDispatcher:OnBackPressedDispatcher,
    private val navController: NavHostController
) : (NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(backStackEntry: NavBackStackEntry, composer: Composer, int: Int) {
        val communityID = backStackEntry.arguments?.getString("communityID") ?: ""
        // A missing or empty communityID never builds the screen; it pops back instead of showing
        // details for no community.
        if (communityID.isEmpty()) {
            backDispatcher.onBackPressed()
        } else {
            // Group keys must stay paired with the two endReplaceableGroup calls below, closed
            // inner first, or the composer's slot table goes out of balance.
            composer.startReplaceableGroup(-550968255)
            // The factory is scoped to this back stack entry, so the view model survives
            // recomposition and lives as long as the entry does.
            val factory = HiltViewModelKt.createHiltViewModelFactory(backStackEntry, composer)
            composer.startReplaceableGroup(564614654)
            val detailsViewModel: CommunityDetailsViewModel = ViewModelKt.viewModel(
                CommunityDetailsViewModel::class.java,
                backStackEntry,
                null,
                factory,
                composer,
                0
            )
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Runs on every recomposition, so the view model receives the same ID repeatedly and
            // must tolerate repeats.
            detailsViewModel.addArguments(communityID)
            CommunityDetailsScreenActivity(
                detailsViewModel,
                {
                    navController.navigate("Community_Moderators") {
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
                    // The route is built from the clicked item's community and id; either
                    // containing a slash would split it into extra path segments.
                    navController.navigate("Comment/${it.community}/${it.id}")
                },
                composer,
                8
            )
        }
    }


}
