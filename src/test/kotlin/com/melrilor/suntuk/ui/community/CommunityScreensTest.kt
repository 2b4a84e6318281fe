/*
 * Drives user a's communities from the Profile. User a creates a community named Cats, picking the
 * background and icon through the system picker, and opens it. Back first closes its options sheet
 * and only then leaves the page. The test then opens Bees, a community owned by b that a joined
 * before launch, leaves it and joins again. Each membership change is checked against the server's
 * member count rather than the screen, because the Join button keeps its label after a join.
 */
package com.melrilor.suntuk.ui.community

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import com.melrilor.suntuk.AppStart
import com.melrilor.suntuk.AppStartTest
import com.melrilor.suntuk.AppStart.call
import com.melrilor.suntuk.AppStart.idle
import com.melrilor.suntuk.AppStart.post
import com.melrilor.suntuk.AppStart.waitForText
import com.melrilor.suntuk.AppStart.waitUntilShown
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The communities the Profile lists, creates and opens. */
@RunWith(RobolectricTestRunner::class)
class CommunityScreensTest : AppStartTest() {
    /**
     * Reads a community's member count from the server as user a, so that joins and leaves are
     * checked where they are stored.
     */
    private fun members(community: String) =
        call("GET", "community", "a", null, "CommunityID" to community).asJsonObject["member"].asLong

    @Test
    fun profileCreatesAndOpensOwnCommunityAndLeavesAndJoinsAJoinedOne() {
        post("users/login", "a")
        post("users/login", "b")
        // b creates Bees and a joins it, so a's Profile lists a community a did not create
        // alongside the one a creates.
        val joined = post("community/create", "b", """{"name":"Bees","desc":"d","language":"en"}""")
        post("community/member/join", "a", """{"community":"$joined"}""")
        val activity = AppStart.launch(compose, "a").get()
        compose.onAllNodes(isSelectable())[3].performClick()
        compose.waitForText("Create Community")
        compose.onNodeWithText("Create Community").performClick()
        compose.waitForText("Community name")
        // the background, then the icon, picked through the system's picker
        val image = Uri.fromFile(File.createTempFile("pick", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        // Each pass taps the next node with an empty content description (first the background,
        // then the icon). It answers the picker intent that Robolectric recorded with the temp
        // file's uri, then lets Compose settle before the next tap.
        repeat(2) {
            compose.onAllNodesWithContentDescription("")[it].performClick()
            val pick = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))
            compose.idle()
        }
        compose.onNodeWithText("Community name").performTextInput("Cats")
        compose.onNodeWithText("Description").performTextInput("About cats")
        compose.onNodeWithText("Language").performTextInput("en")
        // the form is taller than the test's screen, which leaves the button no height to tap
        compose.onNode(hasText("Create Community") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        // Waiting for this text and then for "Cats" confirms that the form has closed and the new
        // community is listed.
        compose.waitForText("Make a community of your own")
        compose.waitForText("Cats")
        compose.onNodeWithText("Cats").performClick()
        compose.waitForText("Owner")
        // back first hides the options sheet, then leaves the community
        compose.onNodeWithText("Community Details").onSiblings().filter(hasContentDescription("")).onFirst().performClick()
        compose.waitUntilShown { onNodeWithText("Show all moderator and manipulate it").isDisplayed() }
        // The first back only closes the sheet: the wait sees its text leave the screen while
        // "Owner" is still there.
        activity.onBackPressedDispatcher.onBackPressed()
        compose.waitUntilShown { !onNodeWithText("Show all moderator and manipulate it").isDisplayed() }
        compose.onNodeWithText("Owner").assertExists()
        // The second back leaves the community page and returns to the list, where Bees is found.
        activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForText("Bees")
        compose.onNodeWithText("Bees").performClick()
        compose.waitForText("Leave")
        compose.onNodeWithText("Leave").performClick()
        compose.waitUntilShown { onAllNodesWithText("Join").fetchSemanticsNodes().isNotEmpty() }
        // The count is 0 after a leaves, so b, the creator, is not counted among Bees' members.
        assertEquals(0, members(joined))
        // the button stays "Join" after a join, as in the first commit
        compose.onNodeWithText("Join").performClick()
        // The test polls the server, since the button text gives no sign that the join took place.
        compose.waitUntilShown { members(joined) == 1L }
    }
}
