package com.melrilor.suntuk.ui.blocks

import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import com.melrilor.suntuk.AppStart
import com.melrilor.suntuk.AppStart.call
import com.melrilor.suntuk.AppStart.post
import com.melrilor.suntuk.AppStart.waitForText
import com.melrilor.suntuk.AppStart.waitUntilShown
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlocksScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        @BeforeClass @JvmStatic fun up() = AppStart.startBackend()
        @AfterClass @JvmStatic fun down() = AppStart.stopBackend()
    }

    @Test
    fun aBlockOnTheServerShowsFromTheProfileAndUnblockRemovesItThere() {
        val blocked = post("users/login", "b")
        post("users/login", "a")
        call("POST", "users/banned", "a", """{"target":"$blocked","title":"Spammer","desc":"y"}""")
        AppStart.launch(compose, "a")
        compose.onAllNodes(isSelectable())[3].performClick()
        compose.waitForText("Dark Theme")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Blocks"))
        compose.onNodeWithText("Blocks").performClick()
        compose.waitForText("Spammer")
        compose.onNodeWithContentDescription("Delete").performClick()
        compose.waitForText("Unblock")
        compose.onNodeWithText("Unblock").performClick()
        compose.waitUntilShown { call("GET", "users/banned", "a").asJsonArray.size() == 0 }
    }
}
