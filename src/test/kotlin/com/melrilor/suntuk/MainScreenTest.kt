package com.melrilor.suntuk

import android.Manifest
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.Backend
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonParser
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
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

    @Test
    fun startsOnTimelineAndTheProfileTabOpensTheProfile() {
        val app = RuntimeEnvironment.getApplication() as App
        val call = { path: String, uid: String, body: String -> OkHttpClient().newCall(
            Request.Builder().url("${backend.url}/v1/android/$path").header("Authorization", "Bearer user:$uid")
                .post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asString } }
        call("users/login", "b", "{}")
        call("stuk/add", "b", """{"community":"","text":"hello from b","comment":true}""")
        val owner = call("users/login", "a", "{}")
        FirebaseAuth.getInstance().signIn("a", null, null)
        app.sharedPreference.run { isMigrationPlus = false; uid = "a"; id = owner; token = "user:a" }
        shadowOf(app).grantPermissions(
            Manifest.permission.INTERNET, Manifest.permission.WAKE_LOCK, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
        )
        Robolectric.buildActivity(MainActivity::class.java).setup()

        val shows = { text: String ->
            val deadline = System.currentTimeMillis() + 10_000
            while (compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < deadline)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        shows("hello from b")
        compose.onNodeWithText("hello from b").assertExists()
        val tabs = compose.onAllNodes(isSelectable()).assertCountEquals(4)
        tabs[0].assertIsSelected()
        tabs[3].performClick()
        shows("Dark Theme")
        tabs[3].assertIsSelected()
        compose.onNodeWithText("Dark Theme").assertExists()
    }
}
