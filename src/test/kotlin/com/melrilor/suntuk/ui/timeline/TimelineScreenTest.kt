package com.melrilor.suntuk.ui.timeline

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.performClick
import com.melrilor.suntuk.AppStart
import com.melrilor.suntuk.AppStartTest
import com.melrilor.suntuk.AppStart.backend
import com.melrilor.suntuk.AppStart.call
import com.melrilor.suntuk.AppStart.post
import com.melrilor.suntuk.AppStart.waitForText
import com.melrilor.suntuk.AppStart.waitUntilShown
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimelineScreenTest : AppStartTest() {
    @Test
    fun anAnonymousStukHidesItsAuthorAndItsLikeAndAnAdminsBanOfItsAuthorReachTheServer() {
        backend.admins += "m"
        post("users/login", "b", """{"display_name":"Bob"}""")
        // The app sends the author's nickname with an anonymous stuk too.
        post("stuk/add", "b", """{"community":"c","text":"hello from b","nickname":"Bob","anonymous":true,"comment":true}""")
        AppStart.launch(compose, "m")
        compose.waitForText("hello from b")
        compose.onAllNodesWithText("Bob").assertCountEquals(0)
        // The stuk's icon buttons: options first, like last (the count beside it reads 0).
        val buttons = compose.onAllNodesWithText("0").onLast().onSiblings().filter(hasClickAction() and hasContentDescription(""))
        buttons.onLast().performClick()
        compose.waitUntilShown { call("GET", "stuk/timeline", "m").asJsonObject["stuk_like"].asJsonArray.size() == 1 }
        buttons.onFirst().performClick()
        compose.waitForText("Admin")
        compose.onNodeWithText("Admin").performClick()
        compose.waitForText("30 minutes banned")
        compose.onNodeWithText("30 minutes banned").performClick()
        compose.waitUntilShown { backend.users.values.single { it.uid == "b" }.bannedUntil > System.currentTimeMillis() }
    }
}
