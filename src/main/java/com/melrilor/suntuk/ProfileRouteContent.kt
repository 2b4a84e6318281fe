/*
 * Shows the profile screen with profile and community view models, both scoped by Hilt to this
 * back-stack entry, and turns its callbacks into navigation. A comment thread is opened by the
 * item's community and ID, and a community's details by its ID. Fixed routes lead to community
 * creation and the block list.
 */
package com.melrilor.suntuk

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melrilor.suntuk.ui.community.CommunityViewModel
import com.melrilor.suntuk.ui.profile.ProfileScreenActivity
import com.melrilor.suntuk.ui.profile.ProfileViewModel

class ProfileRouteContent(
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        ProfileScreenActivity(
            hiltViewModel<ProfileViewModel>(navBackStackEntry),
            hiltViewModel<CommunityViewModel>(navBackStackEntry),
            openComment = { stukui ->
                navController.navigate("Comment/${stukui.community}/${stukui.id}")
            },
            openCommunity = { community ->
                navController.navigate("Community_Details/${community.id}") {
                    // Keep the profile screen on the back stack
                    popUpTo(BottomNavScreens.Profile.route) {
                        // With inclusive false only the entries above the profile are popped, and
                        // then the details screen is pushed on top of it.
                        inclusive = false
                    }
                }
            },
            openCreateCommunity = {
                navController.navigate("Create_Community")
            },
            openBlock = {
                navController.navigate("Blocks")
            }
        )
    }
}
