package com.melrilor.suntuk.ui.message

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.melrilor.suntuk.AppStart
import com.melrilor.suntuk.AppStartTest
import com.melrilor.suntuk.AppStart.backend
import com.melrilor.suntuk.AppStart.post
import com.melrilor.suntuk.AppStart.socketSend
import com.melrilor.suntuk.AppStart.waitForText
import com.melrilor.suntuk.AppStart.waitUntilShown
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The community chat; a class of its own, as AppStart starts the app once per test class. */
@RunWith(RobolectricTestRunner::class)
class CommunityMessageScreenTest : AppStartTest() {
    @Test
    fun aCommunityMessageReportedThroughTheChatLeavesTheListWithTheToast() {
        post("users/login", "a")
        post("users/login", "b")
        // b creates Cats and a joins it, so the community shows in a's Chats tab.
        val community = post("community/create", "b", """{"name":"Cats","nsfw":false}""")
        post("community/member/join", "a", """{"community":"$community"}""")
        // The message is sent before a's app starts.
        socketSend("b", "PUBLIC_MESSAGE", """{"uid":"m2","community_id":"$community","content":{"text":"spam","type":1}}""")
        AppStart.launch(compose, "a")
        compose.onAllNodes(isSelectable())[1].performClick()
        compose.waitForText("Cats")
        compose.onNodeWithText("Cats").performClick()
        compose.waitForText("Community chat")
        // Exactly one "spam" node, so the tap below hits the message itself.
        compose.waitUntilShown { onAllNodesWithText("spam").fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText("spam").performClick()
        compose.onNodeWithText("Report").performClick()
        // The message must first leave the list. The toast is checked after that.
        compose.waitUntilShown { onAllNodesWithText("spam").fetchSemanticsNodes().isEmpty() }
        compose.waitUntilShown { ShadowToast.getTextOfLatestToast() == "Message report sent successfully" }
    }
}
