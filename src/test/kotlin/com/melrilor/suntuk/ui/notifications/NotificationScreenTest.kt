package com.melrilor.suntuk.ui.notifications

import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvinix.service.db.dao.DaoNotification
import com.fenvinix.service.db.entitiy.Notification
import com.melrilor.suntuk.AppStart
import com.melrilor.suntuk.AppStartTest
import com.melrilor.suntuk.AppStart.post
import com.melrilor.suntuk.AppStart.waitForText
import com.melrilor.suntuk.AppStart.waitUntilShown
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationScreenTest : AppStartTest() {
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aNotificationOpensItsRouteAndClearReadRemovesOnlyTheReadOnes() {
        post("users/login", "b")
        val stuk = post("stuk/add", "b", """{"community":"c","text":"a stuk","comment":true}""")
        Realm.getDefaultInstance().use { realm ->
            DaoNotification().insert(realm, Notification().apply { uid = "n1"; title = "Liked"; action = "Comment/c/$stuk" })
            DaoNotification().insert(realm, Notification().apply { uid = "n2"; title = "Replied"; isOpen = true })
            DaoNotification().insert(realm, Notification().apply { uid = "n3"; title = "Mentioned" })
        }
        val activity = AppStart.launch(compose, "a").get()
        compose.onAllNodes(isSelectable())[2].performClick()
        compose.waitUntilShown { shown("Liked") && shown("Replied") }

        compose.onNodeWithText("Liked").performClick()
        compose.waitForText("a stuk")
        activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForText("Mentioned")

        // Clearing removes the two read ones from Realm and the list; the unread one stays.
        compose.onNodeWithContentDescription("Clear read").performClick()
        compose.waitUntilShown { !shown("Liked") && !shown("Replied") }
        assertEquals(true, shown("Mentioned"))
        Realm.getDefaultInstance().use { assertEquals(1L, it.where(Notification::class.java).count()) }
    }
}
