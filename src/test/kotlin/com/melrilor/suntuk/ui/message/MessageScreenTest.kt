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

@RunWith(RobolectricTestRunner::class)
class MessageScreenTest : AppStartTest() {
    /**
     * Icon buttons have the Button role and an empty content description.
     */
    private val isIconButton = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasContentDescription("")

    @Test
    fun privateChatFromAStukSendsTextThatReachesTheOtherUserAndShows() {
        val b = post("users/login", "b")
        // b's stuk gives "a" a way into the chat with b.
        post("stuk/add", "b", """{"community":"c","text":"talk to me","comment":true}""")
        AppStart.launch(compose, "a")
        compose.waitForText("talk to me")
        // the stuk's comment icon, then the Chat icon of the stuk on its comments
        compose.onAllNodesWithText("0").onFirst().onSiblings().filter(isIconButton).onFirst().performClick()
        compose.waitForText("Chat")
        compose.onNodeWithText("Chat").onSiblings().filter(isIconButton).onFirst().performClick()
        compose.waitForText("Message")
        compose.onNode(hasSetTextAction()).performTextInput("hello b")
        compose.onNodeWithContentDescription("Send").performClick()
        compose.waitForText("hello b")
        // The message reached the backend addressed to b.
        assertEquals(b, backend.messages.values.single().receiver)
        // b's answer shows in the open chat, and reads as deleted once b takes it back
        socketSend("b", "PRIVATE_MESSAGE", """{"uid":"m2","receiver_id":"${post("users/login", "a")}","content":{"text":"hi a","type":1}}""")
        compose.waitForText("hi a")
        socketSend("b", "PRIVATE_MESSAGE_STATUS", """{"message_id":"${backend.messages.values.first { it.sender == b }.id}","status":4}""")
        compose.waitForText("Deleted message")
        // The deleted message's text is no longer shown.
        compose.onNodeWithText("hi a").assertDoesNotExist()
    }
}
