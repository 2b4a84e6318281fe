package com.melrilor.suntuk.ui.notifications

import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.fenvinix.service.db.dao.DaoNotification
import com.fenvinix.service.db.entitiy.Notification
import com.melrilor.suntuk.MainActivity
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Realm's store outlives the test: the other tests count notifications. */
    @After
    fun clear() = Realm.getDefaultInstance().use {
        it.beginTransaction()
        it.where(Notification::class.java).findAll().deleteAllFromRealm()
        it.commitTransaction()
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun storedNotificationsShowOpenTheirRouteAndClearReadRemovesOnlyTheReadOnes() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        Realm.getDefaultInstance().use { realm ->
            DaoNotification().insert(realm, Notification().apply { uid = "n1"; title = "Liked"; action = "Comment/c/s1" })
            DaoNotification().insert(realm, Notification().apply { uid = "n2"; title = "Replied"; isOpen = true })
            DaoNotification().insert(realm, Notification().apply { uid = "n3"; title = "Mentioned" })
        }
        var route = ""
        val viewModel = ViewModelProvider(activity)[NotificationViewModel::class.java]
        activity.setContent { NotificationScreenActivity(viewModel) { route = it } }
        compose.waitUntil(10_000) { shown("Liked") && shown("Replied") }

        compose.onNodeWithText("Liked").performClick()
        compose.waitUntil(10_000) { route.isNotEmpty() }
        assertEquals("Comment/c/s1", route)

        // Clearing removes the two read ones from Realm and the list; the unread one stays.
        compose.onNodeWithContentDescription("Clear read").performClick()
        compose.waitUntil(10_000) { !shown("Liked") && !shown("Replied") }
        assertEquals(true, shown("Mentioned"))
        Realm.getDefaultInstance().use { assertEquals(1L, it.where(Notification::class.java).count()) }
        // A live composition left behind keeps later tests' Compose from getting idle.
        controller.pause().stop().destroy()
    }
}
