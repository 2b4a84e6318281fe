package com.melrilor.suntuk.ui.blocks

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import backend.Backend
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonParser
import com.melrilor.suntuk.App
import com.melrilor.suntuk.MainActivity
import com.melrilor.suntuk.providers.LocalOnBackPressedDispatcher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BlocksScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        private val backend = Backend()

        @BeforeClass
        @JvmStatic
        fun start() {
            backend.start()
            System.setProperty("suntuk.server", backend.url)
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            System.clearProperty("suntuk.server")
            backend.shutdown()
        }
    }

    private fun call(method: String, path: String, body: String?, uid: String = "a") = OkHttpClient().newCall(
        Request.Builder().url("${backend.url}/v1/android/$path").header("Authorization", "Bearer user:$uid")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"] }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); compose.waitForIdle()
        }
    }

    @Test
    fun aBlockMadeOnTheServerShowsAndUnblockRemovesItThere() {
        val blocked = call("POST", "users/login", "{}", uid = "b").asString
        val owner = call("POST", "users/login", "{}").asString
        call("POST", "users/banned", """{"target":"$blocked","title":"Spammer","desc":"y"}""")
        FirebaseAuth.getInstance().signIn("a", null, null)
        (RuntimeEnvironment.getApplication() as App).sharedPreference.run { isMigrationPlus = false; uid = "a"; id = owner; token = "user:a" }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[BlocksViewModel::class.java]
        activity.setContent {
            CompositionLocalProvider(LocalOnBackPressedDispatcher provides activity.onBackPressedDispatcher) {
                BlocksScreenActivity(viewModel)
            }
        }
        idleUntil { compose.onAllNodesWithText("Spammer").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Delete").performClick()
        idleUntil { compose.onAllNodesWithText("Unblock").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Unblock").performClick()
        idleUntil { call("GET", "users/banned", null).asJsonArray.size() == 0 }
        assertEquals(0, call("GET", "users/banned", null).asJsonArray.size())
    }
}
