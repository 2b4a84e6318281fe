/*
 * Walks a block and unblock round trip for user a. A stuk by b shows on a's Timeline, and its
 * options open a Block dialog that is filled with a name and a description. The server's banned
 * list for a then holds one entry. The Profile's Blocks screen lists that name, and Delete
 * followed by the Unblock confirmation empties the list on the server again.
 */
package com.melrilor.suntuk.ui.blocks

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import com.melrilor.suntuk.AppStart
import com.melrilor.suntuk.AppStartTest
import com.melrilor.suntuk.AppStart.call
import com.melrilor.suntuk.AppStart.post
import com.melrilor.suntuk.AppStart.waitForText
import com.melrilor.suntuk.AppStart.waitUntilShown
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlocksScreenTest : AppStartTest() {
    @Test
    fun aBlockFromTheTimelinesOptionsShowsInBlocksAndUnblockRemovesItOnTheServer() {
        post("users/login", "b")
        post("stuk/add", "b", """{"community":"c","text":"hello from b","comment":true}""")
        AppStart.launch(compose, "a")
        compose.waitForText("hello from b")
        // the stuk's options icon, then Block: its dialog takes a name and a description
        compose.onAllNodes(hasClickAction() and hasContentDescription("")).onFirst().performClick()
        compose.waitForText("Options")
        compose.onNodeWithText("Block").performClick()
        compose.waitForText("Block account")
        // The dialog's first text field takes the name that the Blocks screen shows later, and the
        // second field takes the description.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Spammer")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("y")
        // Both the menu option and the dialog's confirm button read "Block"; the last match is the
        // button.
        compose.onAllNodesWithText("Block").onLast().performClick()
        // The wait polls the server, not the screen, so it passes only once the block is stored
        // there.
        compose.waitUntilShown { call("GET", "users/banned", "a").asJsonArray.size() == 1 }

        compose.onAllNodes(isSelectable())[3].performClick()
        compose.waitForText("Dark Theme")
        // Blocks lies below the first screenful of the Profile list, so the test scrolls it into
        // view before clicking it.
        compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("Blocks"))
        compose.onNodeWithText("Blocks").performClick()
        compose.waitForText("Spammer")
        compose.onNodeWithContentDescription("Delete").performClick()
        compose.waitForText("Unblock")
        compose.onNodeWithText("Unblock").performClick()
        compose.waitUntilShown { call("GET", "users/banned", "a").asJsonArray.size() == 0 }
    }
}
