package com.melrilor.suntuk

import androidx.compose.runtime.Composer

import androidx.hilt.navigation.compose.createHiltViewModelFactory

import androidx.lifecycle.viewmodel.compose.viewModel

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.melrilor.suntuk.ui.search.SearchScreen
import com.melrilor.suntuk.ui.search.SearchViewModel

class SearchRouteContent(private val navController: NavHostController) :
    (NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // View model scoped to the back stack entry, created through the Hilt factory
        composer.startReplaceableGroup(-550968255)
        // Same nested group structure as the other routes; changing keys or order breaks
        // composition of the view model lookup.
        val factory =
            createHiltViewModelFactory(
                backStackEntry,
                composer
            )
        composer.startReplaceableGroup(564614654)
        val createdViewModel =
            viewModel(
                SearchViewModel::class.java,
                backStackEntry,
                null,
                factory,
                composer,
                0
            )
        composer.endReplaceableGroup()
        // Scoped to this back stack entry, so the same view model survives recomposition while the
        // entry lives.
        val searchViewModel =
            createdViewModel
        composer.endReplaceableGroup()

        SearchScreen(
            searchViewModel,
            {
                // The link is inserted into the query string as is.
                navController.navigate("Image_Preview?link=${it}")
            },
            { stuk ->
                navController.navigate("Comment/${stuk.community}/${stuk.id}")
            },
            { chatId ->
                navController.navigate("Message/${chatId}/0")
            },
            composer,
            8
        )
    }
}
