/*
 * Checks that user a, signed in at launch, lands on the Timeline showing a stuk by user b. It then
 * checks that the bottom bar has four selectable tabs with the first one selected, and that the
 * fourth tab opens the Profile and becomes the selected tab.
 */
package com.melrilor.suntuk

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.performClick
import com.melrilor.suntuk.AppStart.post
import com.melrilor.suntuk.AppStart.waitForText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppStartTest() {
    @Test
    fun signedInStartShowsTheTimelineAndTheProfileTabOpensTheProfile() {
        post("users/login", "b")
        post("stuk/add", "b", """{"community":"c","text":"hello from b","comment":true}""")
        AppStart.launch(compose, "a")
        compose.waitForText("hello from b")
        // The four selectable nodes are the bottom tabs, in the order Timeline, Chats,
        // Notification, Profile, so index 3 is the Profile.
        val tabs = compose.onAllNodes(isSelectable()).assertCountEquals(4)
        tabs[0].assertIsSelected()
        tabs[3].performClick()
        compose.waitForText("Dark Theme")
        tabs[3].assertIsSelected()
    }
}
