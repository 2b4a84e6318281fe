package com.melrilor.suntuk.ui.timeline

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import backend.Backend
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonParser
import com.melrilor.suntuk.App
import com.melrilor.suntuk.MainActivity
import com.melrilor.suntuk.MainViewModel
import com.melrilor.suntuk.providers.LocalMainViewModel
import java.time.Duration
import java.util.Locale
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
import org.ocpsoft.prettytime.PrettyTime
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.melrilor.suntuk.providers.LocalPrettyTime

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TimelineScreenTest {
    private val app = RuntimeEnvironment.getApplication() as App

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

    private fun call(method: String, path: String, uid: String, body: String? = null) = OkHttpClient().newCall(
        Request.Builder().url("${backend.url}/v1/android/$path").header("Authorization", "Bearer user:$uid")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"] }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    @Test
    fun feedShowsAPostedStukAndLikeReachesTheServer() {
        call("POST", "users/login", "b", "{}")
        call("POST", "stuk/add", "b", """{"community":"","text":"hello from b","comment":true}""")
        val owner = call("POST", "users/login", "a", "{}").asString
        FirebaseAuth.getInstance().signIn("a", null, null)
        app.sharedPreference.run { isMigrationPlus = false; uid = "a"; id = owner; token = "user:a" }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(
                LocalMainViewModel provides ViewModelProvider(activity)[MainViewModel::class.java],
                LocalPrettyTime provides PrettyTime(Locale.ENGLISH),
            ) { TimelineScreenActivity(ViewModelProvider(activity)[TimelineViewModel::class.java], {}, {}, {}, {}, {}) }
        }
        idleUntil { compose.onAllNodesWithText("hello from b").fetchSemanticsNodes().isNotEmpty() }
        // The like button is the stuk's last icon button (the count beside it reads 0).
        compose.onAllNodesWithText("0").onLast().onSiblings()
            .filter(hasClickAction() and hasContentDescription("")).onLast().performClick()
        val likes = { call("GET", "stuk/timeline", "a").asJsonObject["stuk_like"].asJsonArray }
        idleUntil { !likes().isEmpty }
        assertEquals(1, likes().size())
    }
}
