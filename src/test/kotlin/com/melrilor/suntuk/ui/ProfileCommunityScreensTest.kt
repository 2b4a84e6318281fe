/*
 * Drives the Profile tab of user p. Before launch the server gets a nickname, a stuk and a comment
 * on it. The test opens the Profile, backs out to the Timeline and opens the Profile again so that
 * its header shows the synced counts. It scrolls the list to the top until the counts line
 * appears, checks the nickname, then flips the first toggle and waits for the stored NSFW setting
 * to change.
 */
package com.melrilor.suntuk.ui

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import com.melrilor.suntuk.App
import com.melrilor.suntuk.AppStart
import com.melrilor.suntuk.AppStartTest
import com.melrilor.suntuk.AppStart.call
import com.melrilor.suntuk.AppStart.post
import com.melrilor.suntuk.AppStart.waitForText
import com.melrilor.suntuk.AppStart.waitUntilShown
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Profile tab. */
@RunWith(RobolectricTestRunner::class)
class ProfileCommunityScreensTest : AppStartTest() {
    /**
     * Index 3 is the Profile among the four bottom tabs, and "Dark Theme" marks the Profile screen
     * as shown.
     */
    private fun openProfile() {
        compose.onAllNodes(isSelectable())[3].performClick()
        compose.waitForText("Dark Theme")
    }

    @Test
    fun profileShowsTheAccountAndCountsAndStoresASwitch() {
        post("users/login", "p")
        call("PUT", "users/update", "p", """{"nickname":"Nick P"}""")
        val stuk = post("stuk/add", "p", """{"community":"","text":"hi","comment":true}""")
        post("comment/add", "p", """{"stuk":"$stuk","content":"mine"}""")
        // the counts the Profile syncs show when it opens again: its view model reads the row
        // there is when it opens
        AppStart.launch(compose, "p").get().also { openProfile() }.onBackPressedDispatcher.onBackPressed()
        compose.waitForText("hi")
        openProfile()
        // the header comes in above the first rows shown
        compose.waitUntilShown {
            // The scroll to index 0 is repeated on each poll, because the header can come in above
            // rows that are already at the top.
            onAllNodes(hasScrollAction())[0].performScrollToIndex(0)
            onAllNodesWithText("0 Likes • 1 Comments • 0 Reply").fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Nick P").assertExists()
        val shared = (RuntimeEnvironment.getApplication() as App).sharedPreference
        // The value is read before the click, so the wait passes on a change in either direction,
        // whatever the stored default was.
        val before = shared.settings.isNsfw
        // Scrolling until "Stuk image" is in view brings the settings switches into the tree; the
        // wait below requires that the first toggleable node is the one that writes isNsfw.
        compose.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText("Stuk image"))
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        compose.waitUntilShown { shared.settings.isNsfw != before }
    }
}
