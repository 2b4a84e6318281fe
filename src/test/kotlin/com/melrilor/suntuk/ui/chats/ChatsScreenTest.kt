/*
 * Checks a private chat's unread count for user a. User b sends a message to a over the socket
 * before launch. The Chats tab shows the count until the chat is opened and left. A later status
 * message about that message makes the row show "Deleted message" instead of the message text.
 */
package com.melrilor.suntuk.ui.chats

import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.melrilor.suntuk.AppStart
import com.melrilor.suntuk.AppStart.backend
import com.melrilor.suntuk.AppStartTest
import com.melrilor.suntuk.AppStart.post
import com.melrilor.suntuk.AppStart.socketSend
import com.melrilor.suntuk.AppStart.waitForText
import com.melrilor.suntuk.AppStart.waitUntilShown
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatsScreenTest : AppStartTest() {
    @Test
    fun aPrivateMessageFromAnotherUserCountsOneUnreadUntilItsChatIsOpenedAndReadsDeletedOnceTakenBack() {
        // The value the login returns serves as the receiver_id that b's message is addressed to.
        val a = post("users/login", "a")
        socketSend("b", "PRIVATE_MESSAGE", """{"uid":"m1","receiver_id":"$a","content":{"text":"hi a","type":1}}""")
        AppStart.launch(compose, "a")
        // Index 1 of the bottom tabs is Chats.
        compose.onAllNodes(isSelectable())[1].performClick()
        // the chat row's count and the Chats tab's badge
        compose.waitUntilShown { onAllNodesWithText("1").fetchSemanticsNodes().size == 2 }
        compose.onNodeWithText("hi a").performClick()
        compose.waitForText("Message")
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitForText("hi a")
        // After the chat has been opened, both "1" nodes must disappear: the row count and the tab
        // badge.
        compose.waitUntilShown { onAllNodesWithText("1").fetchSemanticsNodes().isEmpty() }
        // the sender takes the chat's last message back: the row no longer previews its text
        socketSend("b", "PRIVATE_MESSAGE_STATUS", """{"message_id":"${backend.messages.values.single().id}","status":4}""")
        compose.waitForText("Deleted message")
        compose.onNodeWithText("hi a").assertDoesNotExist()
    }
}
