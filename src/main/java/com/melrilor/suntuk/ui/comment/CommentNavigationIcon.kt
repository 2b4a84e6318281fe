/*
 * Top bar navigation icon: a back-arrow IconButton whose click goes to the dispatcher's
 * onBackPressed. The tap is therefore handled by whichever callback is registered on that
 * dispatcher, and the button does not navigate by itself.
 */
package com.melrilor.suntuk.ui.comment

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

@Composable
internal fun CommentNavigationIcon(
    backDispatcher: OnBackPressedDispatcher
) {
    IconButton(
        onClick = { backDispatcher.onBackPressed() }
    ) {
        // The auto-mirrored arrow flips horizontally in right-to-left layouts.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back to threads"
        )
    }
}
