/*
 * Shows the comment screen for one back-stack entry, using the community and stuk IDs read from
 * its string arguments. If either ID is missing, it fires a back press and draws nothing.
 * Otherwise it binds an entry-scoped Hilt view model, passes it the IDs, and wires callbacks that
 * open an image preview or a message route.
 */
package com.melrilor.suntuk

import android.net.Uri
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melrilor.suntuk.ui.comment.CommentScreenActivity
import com.melrilor.suntuk.ui.comment.CommentViewModel

class CommentRouteContent(
    private val backDispatcher: OnBackPressedDispatcher,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        // A missing argument becomes an empty string, so the check below treats absent and empty
        // IDs alike.
        val communityID = navBackStackEntry.arguments?.getString("communityID") ?: ""
        val stukID = navBackStackEntry.arguments?.getString("stukID") ?: ""
        if (communityID.isEmpty() || stukID.isEmpty()) {
            backDispatcher.onBackPressed()
            return
        }
        val viewModel = hiltViewModel<CommentViewModel>(navBackStackEntry)
        // set runs on every recomposition, so the view model receives the same IDs each time this
        // redraws.
        viewModel.set(stukID, communityID)
        CommentScreenActivity(
            viewModel = viewModel,
            openImagePreview = { link ->
                navController.navigate("Image_Preview?link=${Uri.encode(link)}")
            },
            openMessage = { targetID ->
                navController.navigate("Message/$targetID/0")
            }
        )
    }
}
