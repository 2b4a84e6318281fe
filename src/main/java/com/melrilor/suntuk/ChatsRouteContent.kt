/*
 * Renders the chats destination. It gets a ChatsViewModel tied to the given back stack entry and
 * passes it to ChatsScreenActivity together with a chat click handler. Clicking a chat navigates
 * to a Message route built from the chat's userId and its isCommunityChat() result.
 */
package com.melrilor.suntuk

import androidx.compose.runtime.Composable

import androidx.hilt.navigation.compose.hiltViewModel

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.melrilor.suntuk.ui.chats.ChatsScreenActivity
import com.melrilor.suntuk.ui.chats.ChatsViewModel

import com.fenvinix.service.db.entitiy.isCommunityChat

class ChatsRouteContent(private val navController: NavHostController) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // View model scoped to the back stack entry, created through the Hilt factory
        val chatsViewModel = hiltViewModel<ChatsViewModel>(backStackEntry)

        // The route reads Message/{userId}/{isCommunityChat()} and puts the second segment into
        // the path as text.
        ChatsScreenActivity(
            chatsViewModel,
            { chat ->
                navController.navigate(
                    "Message/${
                        chat.userId
                    }/${
                        chat.isCommunityChat()
                    }"
                ) {
                    // Keep the chats screen on the back stack
                    popUpTo(
                        BottomNavScreens.Chats.route
                    ) {
                        // Entries above the chats route are popped before the message screen is
                        // pushed.
                        inclusive = false
                    }
                }
            }
        )
    }
}
