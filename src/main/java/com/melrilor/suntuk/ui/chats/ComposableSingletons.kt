/*
 * Holds the chats screen's top bar as reusable composable lambdas: lambda_2 draws a TopAppBar
 * whose title is lambda_1, the "Chats" text.
 */
package com.melrilor.suntuk.ui.chats

import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable

object ComposableSingletons {

    object ChatsScreenKt {
        internal val lambda_1: @Composable () -> Unit = {
            Text(
                text = "Chats"
            )
        }

        internal val lambda_2: @Composable () -> Unit = {
            TopAppBar(
                title = lambda_1
            )
        }
    }
}
