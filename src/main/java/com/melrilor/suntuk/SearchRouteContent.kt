package com.melrilor.suntuk

import android.net.Uri

import androidx.compose.runtime.Composable

import androidx.hilt.navigation.compose.hiltViewModel

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.melrilor.suntuk.ui.search.SearchScreen
import com.melrilor.suntuk.ui.search.SearchViewModel

class SearchRouteContent(private val navController: NavHostController) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // View model scoped to the back stack entry, created through the Hilt factory
        val searchViewModel = hiltViewModel<SearchViewModel>(backStackEntry)

        SearchScreen(
            searchViewModel,
            {
                // The link is encoded before it is inserted into the query string.
                navController.navigate("Image_Preview?link=${Uri.encode(it)}")
            },
            { stuk ->
                navController.navigate("Comment/${stuk.community}/${stuk.id}")
            },
            { chatId ->
                navController.navigate("Message/${chatId}/0")
            }
        )
    }
}
