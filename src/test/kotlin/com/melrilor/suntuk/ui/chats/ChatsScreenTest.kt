package com.melrilor.suntuk.ui.chats

import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.fenvinix.service.db.entitiy.Chat
import com.fenvinix.service.db.entitiy.ChatUI
import com.melrilor.suntuk.MainActivity
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aChatStoredInRealmShowsAndOpensOnTap() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            realm.insertOrUpdate(Chat().apply { id = "c1"; userId = "u2"; name = "Budi" })
            realm.commitTransaction()
        }
        var opened: ChatUI? = null
        val viewModel = ViewModelProvider(activity)[ChatsViewModel::class.java]
        activity.setContent { ChatsScreenActivity(viewModel) { opened = it } }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Budi").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Budi").performClick()
        assertEquals("u2", opened?.userId)
    }
}
