/*
 * Renders a moderators screen: a top bar titled "Moderators" with a back arrow, and a scrolling
 * list of person rows below it. The arrow sends the press to the dispatcher from
 * LocalOnBackPressedDispatcher. The entry composable takes a ModeratorViewModel, by default one
 * from viewModel(), and draws this screen.
 */
package com.melrilor.suntuk.ui.community.moderator

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melrilor.suntuk.providers.LocalOnBackPressedDispatcher
import com.melrilor.suntuk.ui.component.ItemPerson

@Composable
public fun CommunityModerator() {
  // Read in composition so the click lambda uses whatever dispatcher the enclosing provider
  // supplies.
  val backDispatcher = LocalOnBackPressedDispatcher.current
  Scaffold(
    topBar = {
      TopAppBar(
        title = { Text("Moderators") },
        navigationIcon = {
          IconButton(onClick = {
            backDispatcher.onBackPressed()
          }) {
            Icon(Icons.Filled.ArrowBack, "Navigation back")
          }
        }
      )
    }
  ) {
    LazyColumn {
      // Always 50 rows, each an ItemPerson called with no arguments.
      items(50) {
        ItemPerson()
      }
    }
  }
}

@Composable
public fun CommunityModeratorScreenActivity(
  viewModel: ModeratorViewModel = viewModel()
) {
  CommunityModerator()
}
