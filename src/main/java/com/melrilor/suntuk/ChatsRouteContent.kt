package com.melrilor.suntuk

import androidx.compose.runtime.Composer

import androidx.hilt.navigation.compose.createHiltViewModelFactory

import androidx.lifecycle.viewmodel.compose.viewModel

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.melrilor.suntuk.ui.chats.ChatsScreenActivity
import com.melrilor.suntuk.ui.chats.ChatsViewModel

import com.fenvinix.service.db.entitiy.isCommunityChat

class ChatsRouteContent(private val navController: NavHostController) :
    (NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // View model scoped to the back stack entry, created through the Hilt factory
        composer.startReplaceableGroup(-550968255)
        // Factory built for this back stack entry so the view model is scoped to it.
        val factory =
            createHiltViewModelFactory(
                backStackEntry,
                composer
            )
        composer.startReplaceableGroup(564614654)
        val createdViewModel =
            viewModel(
                ChatsViewModel::class.java,
                backStackEntry,
                null,
                factory,
                composer,
                0
            )
        composer.endReplaceableGroup()
        // Scoped to the entry, so leaving and returning to Chats keeps the same view model while
        // the entry remains.
        val chatsViewModel =
            createdViewModel
        composer.endReplaceableGroup()

        // Opening a chat passes the user id and the community flag as the two path segments of the
        // message route.
        ChatsScreenActivity(
            chatsViewModel,
            { chat ->
                navController.navigate(
                    "Message/${
                        chat.userId
                    }/${
                        isCommunityChat(
                            chat
                        )
                    }"
                ) {
                    // Keep the chats screen on the back stack
                    popUpTo(
                        BottomNavScreens.Chats.route
                    ) {
                        // Pops anything above Chats, so repeated chat openings do not stack
                        // message screens; Chats itself stays.
                        inclusive = false
                    }
                }
            },
            composer,
            8
        )
    }
}
