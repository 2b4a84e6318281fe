package com.melrilor.suntuk.ui.login

import android.app.Activity
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import backend.Backend
import com.firebase.ui.auth.KickoffActivity
import com.google.gson.JsonParser
import com.melrilor.suntuk.App
import com.melrilor.suntuk.MainActivity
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
class LoginScreenTest {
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
    fun signingInThroughTheScreenAuthorisesTheUserLoggedInOnTheBackend() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[LoginViewModel::class.java]
        var main = false
        activity.setContent { LoginScreenActivity(viewModel) { main = true } }
        compose.onNodeWithText("Login with Google").performClick()
        compose.waitForIdle()

        // The FirebaseUI stand-in signs a new user in and gives its result back to the screen.
        val kickoff = shadowOf(activity).nextStartedActivityForResult
        val signIn = Robolectric.buildActivity(KickoffActivity::class.java, kickoff.intent).setup().get()
        shadowOf(activity).receiveResult(kickoff.intent, Activity.RESULT_OK, shadowOf(signIn).resultIntent)
        compose.waitForIdle()
        val deadline = System.currentTimeMillis() + 10_000
        while (!main && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); compose.waitForIdle() }

        val uid = shadowOf(signIn).resultIntent.getStringExtra(KickoffActivity.EXTRA_UID)!!
        val id = OkHttpClient().newCall(
            Request.Builder().url("${backend.url}/v1/android/users/login").header("Authorization", "Bearer user:$uid")
                .post("{}".toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asString }
        assertEquals(id, (RuntimeEnvironment.getApplication() as App).sharedPreference.id)
        assertEquals(AuthorizeStatus.Authorize, viewModel.authorize.value)
    }
}
