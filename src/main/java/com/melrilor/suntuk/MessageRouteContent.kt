/*
 * Picks the message screen for one back-stack entry by reading the target ID as a string and
 * isCommunity as an int. It binds an entry-scoped Hilt view model and tells it the target and
 * whether it is a community. A value of 1 shows the community message screen. Any other value
 * shows the direct screen, which alone can open an image preview.
 */
package com.melrilor.suntuk

import android.net.Uri
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melrilor.suntuk.ui.message.MessageCommunityScreenActivity
import com.melrilor.suntuk.ui.message.MessageScreenActivity
import com.melrilor.suntuk.ui.message.MessageViewModel

class MessageRouteContent(
    private val backDispatcher: OnBackPressedDispatcher,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        val targetID = navBackStackEntry.arguments?.getString("targetID") ?: ""
        // With no arguments bundle the flag falls back to 0, which selects the direct screen.
        val isCommunity = navBackStackEntry.arguments?.getInt("isCommunity") ?: 0
        // Without a target there is nothing to show, so leave the screen
        if (targetID.isEmpty()) {
            backDispatcher.onBackPressed()
            return
        }
        val viewModel = hiltViewModel<MessageViewModel>(navBackStackEntry)
        viewModel.set(targetID, isCommunity == 1)
        // Only exactly 1 counts as a community, so 0, 2 or a missing value all take the else
        // branch.
        if (isCommunity == 1) {
            MessageCommunityScreenActivity(
                viewModel = viewModel
            )
        } else {
            MessageScreenActivity(
                viewModel = viewModel,
                openImagePreview = { link ->
                    navController.navigate("Image_Preview?link=${Uri.encode(link)}")
                }
            )
        }
    }
}
