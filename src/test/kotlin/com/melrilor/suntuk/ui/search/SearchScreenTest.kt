package com.melrilor.suntuk.ui.search

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.performTextInput
import com.melrilor.suntuk.AppStart
import com.melrilor.suntuk.AppStartTest
import com.melrilor.suntuk.AppStart.post
import com.melrilor.suntuk.AppStart.waitForText
import com.melrilor.suntuk.AppStart.waitUntilShown
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Search, reached as user a reaches it: from the Timeline's search icon. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class SearchScreenTest : AppStartTest() {
    private fun stuk(user: String, text: String) = post("stuk/add", user, """{"community":"c","text":"$text","comment":true}""")

    private fun gone(text: String) = compose.waitUntilShown { onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    @Test
    fun keywordsAndMineWithItsOlderPage() {
        post("users/login", "a")
        post("users/login", "b")
        stuk("a", "first of mine")
        stuk("a", "apple of a")
        (3..12).forEach { stuk("a", "mine no. $it") }
        stuk("b", "apple of b")
        stuk("b", "banana")
        val app = AppStart.launch(compose, "a")
        compose.waitForText("banana")
        // the search icon is the button in the top bar, beside the title
        val bar = compose.onNodeWithText("Timeline").fetchSemanticsNode().boundsInRoot
        val buttons = compose.onAllNodes(hasClickAction())
        buttons[buttons.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.center.y in bar.top..bar.bottom }].performClick()
        compose.waitForText("mine:")

        compose.onNode(hasSetTextAction()).performTextInput("apple")
        compose.waitForText("apple of b")
        compose.waitForText("apple of a")
        compose.onNodeWithText("banana").assertDoesNotExist()

        // mine: shows only the user's own stuks; the end of the list brings the page before them
        compose.onNodeWithText("mine:").performClick()
        gone("apple of b")
        compose.waitForText("mine no. 12")
        val list = compose.onNode(hasScrollToIndexAction())
        compose.waitUntilShown { list.performTouchInput { swipeUp() }; onAllNodesWithText("first of mine").fetchSemanticsNodes().isNotEmpty() }
        app.pause().stop().destroy()
    }
}
