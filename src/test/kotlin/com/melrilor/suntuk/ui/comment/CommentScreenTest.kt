package com.melrilor.suntuk.ui.comment

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.melrilor.suntuk.AppStart
import com.melrilor.suntuk.AppStartTest
import com.melrilor.suntuk.AppStart.call
import com.melrilor.suntuk.AppStart.post
import com.melrilor.suntuk.AppStart.waitForText
import com.melrilor.suntuk.AppStart.waitUntilShown
import com.melrilor.suntuk.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The comment screen, reached as user a reaches it: from the Timeline's comment icon of a stuk.
 * One start of the app serves every case (a second `AppStart.launch` in one class never gets idle).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// tall enough that the Timeline shows every fixture stuk and clicks land on the whole thread
@Config(qualifiers = "w411dp-h1500dp")
class CommentScreenTest : AppStartTest() {
    /**
     * Set by the single launch. heartInk draws its window, and the test tears it down at the end.
     */
    private lateinit var app: ActivityController<MainActivity>

    /** A stuk by [user] in community c, as the app posts one; [comments] false locks its comments. */
    private fun stuk(text: String, comments: Boolean = true, user: String = "b") =
        post("stuk/add", user, """{"community":"c","text":"$text","comment":$comments}""")

    /**
     * Comments are posted by b under the nickname "bob". The report case taps that name to reach
     * the comment's menu.
     */
    private fun comment(stuk: String, text: String) =
        post("comment/add", "b", """{"stuk":"$stuk","content":"$text","nickname":"bob"}""")

    /**
     * Replies are posted under "rob", the name the report case taps for a reply.
     */
    private fun reply(stuk: String, comment: String, text: String) =
        post("reply/add", "b", """{"stuk":"$stuk","comment":"$comment","content":"$text","nickname":"rob"}""")

    /** Taps the comment icon of the Timeline's stuk with [text]. */
    private fun open(text: String) {
        compose.waitForText(text)
        val top = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top
        val icons = compose.onAllNodes(hasClickAction() and hasContentDescription(""))
        // The comment icons have an empty description. The stuk's icon is taken as the first one,
        // in node order, whose top lies below the top of the stuk's text.
        icons[icons.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.top > top }].performClick()
        // The comment screen counts as open once its "Back to threads" button exists.
        compose.waitUntilShown { onAllNodesWithContentDescription("Back to threads").fetchSemanticsNodes().isNotEmpty() }
    }

    private fun back() {
        compose.onNodeWithContentDescription("Back to threads").performClick()
        onTimeline()
    }

    /**
     * The Timeline counts as back once no "Back to threads" node is left.
     */
    private fun onTimeline() = compose.waitUntilShown { onAllNodesWithContentDescription("Back to threads").fetchSemanticsNodes().isEmpty() }

    private fun send(text: String) {
        compose.onNode(hasSetTextAction()).performTextInput(text)
        compose.onNodeWithText("Send").performClick()
        compose.waitForText(text)
    }

    private fun gone(text: String) = compose.waitUntilShown { onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /** Ink of the heart above the like count [count]: its pixels unlike the most common one. */
    private fun heartInk(count: String): Int {
        // The strip scanned is as wide as the count's text and runs from its top down 25 dp. At
        // density 2 that is 50 pixel rows.
        val bounds = compose.onNodeWithText(count).fetchSemanticsNode().boundsInWindow
        val view = app.get().window.decorView
        // This draws the whole window into a fresh bitmap. Real pixels need the class's NATIVE
        // graphics mode.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        val size = 25 * view.resources.displayMetrics.density
        val pixels = (bounds.left.toInt() until bounds.right.toInt()).flatMap { x ->
            (bounds.top.toInt() until (bounds.top + size).toInt()).map { y -> bitmap.getPixel(x, y) }
        }
        // The most frequent colour is taken as background, and every other pixel counts as ink.
        val background = pixels.groupingBy { it }.eachCount().maxBy { it.value }.key
        return pixels.count { it != background }
    }

    @Test
    fun commentsFromTheTimeline() {
        post("users/login", "a")
        post("users/login", "b")
        stuk("delete me", user = "a")
        // Seven replies to one comment give "View replies (7)" and leave some of them behind "View
        // more".
        stuk("many replies").let { s -> comment(s, "popular").let { c -> (1..7).forEach { reply(s, c, "reply no. $it") } } }
        stuk("report here").let { s -> reply(s, comment(s, "rude comment"), "rude reply") }
        stuk("locked here", comments = false)
        // b likes "nice" first, so it shows 1 before a likes it and 2 after.
        val liked = stuk("like here").let { comment(it, "nice") }.also { call("PUT", "comment/like", "b", "{}", "CommentID" to it) }
        val talk = stuk("talk here")
        app = AppStart.launch(compose, "a")

        // a comment and a reply to it reach the server and show
        open("talk here")
        compose.waitForText("No comments yet")
        send("first!")
        // single() requires exactly one comment on the stuk.
        val comment = call("GET", "comment/fetch", "a", null, "StukID" to talk).asJsonObject["comment"].asJsonArray.single().asJsonObject
        assertEquals("first!", comment["content"].asString)
        // "Reply" on the new comment makes the next send a reply to it.
        compose.onNodeWithText("Reply").performClick()
        send("thanks")
        val reply = call("GET", "reply/fetch", "a", null, "CommentID" to comment["id"].asString).asJsonObject["reply"].asJsonArray.single()
        assertEquals("thanks", reply.asJsonObject["content"].asString)
        back()

        // a liked comment counts on the server and its heart fills
        open("like here")
        val before = heartInk("1")
        compose.onNodeWithText("1").performClick()
        compose.waitForText("2")
        // The filled heart must have more than half again the ink of the empty one. With 40 ink
        // pixels before, it needs more than 60 after.
        assertTrue("the heart fills", heartInk("2") > before * 3 / 2)
        // The server's count is b's like plus a's.
        assertEquals(2L, call("GET", "comment", "a", null, "CommentID" to liked).asJsonObject["comment"].asJsonArray.single().asJsonObject["like"].asLong)
        back()

        // locked comments show the notice instead of the input
        open("locked here")
        compose.waitForText("The owner lock the comments")
        compose.onNode(hasSetTextAction()).assertDoesNotExist()
        back()

        // a reported reply, then comment, is hidden and a toast says the report went
        open("report here")
        // The (1) is the single "rude reply".
        compose.onNodeWithText("View replies (1)").performClick()
        compose.waitForText("rude reply")
        // The reply is reported first, while its comment still shows. Tapping a name opens that
        // item's menu.
        for ((name, text, kind) in listOf(Triple("rob", "rude reply", "Reply"), Triple("bob", "rude comment", "Comment"))) {
            compose.onNodeWithText(name).performClick()
            compose.onNodeWithText("Report").performClick()
            compose.waitForText("Report $kind")
            // The match is exact, so the "Report Reply" or "Report Comment" title is skipped. This
            // "Report" is the dialog's button.
            compose.onNodeWithText("Report").performClick()
            gone(text)
            compose.waitUntilShown { ShadowToast.getTextOfLatestToast() == "$kind's report sent successfully" }
        }
        back()

        // the seventh of seven replies is reached through "View more"
        open("many replies")
        compose.onNodeWithText("View replies (7)").performClick()
        compose.waitForText("reply no. 3")
        // Until "View more" is tapped, reply no. 3 shows but reply no. 1 does not.
        compose.onNodeWithText("reply no. 1").assertDoesNotExist()
        compose.onNodeWithText("--- View more").performClick()
        compose.waitForText("reply no. 1")
        back()

        // deleting the stuk from its comment screen goes back to the Timeline, where it is gone
        open("delete me")
        compose.onNodeWithContentDescription("Thread menu").performClick()
        compose.onNodeWithText("Delete").performClick()
        compose.waitForText("Delete Stuk")
        compose.onNodeWithText("Delete").performClick()
        onTimeline()
        compose.waitForText("many replies")
        gone("delete me")
        // The one controller from the single launch is torn down here, at the end of the only
        // test.
        app.pause().stop().destroy()
    }
}
