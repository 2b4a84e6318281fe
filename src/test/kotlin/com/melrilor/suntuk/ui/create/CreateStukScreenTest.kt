package com.melrilor.suntuk.ui.create

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import backend.Backend
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonParser
import com.melrilor.suntuk.App
import com.melrilor.suntuk.MainActivity
import com.melrilor.suntuk.MainViewModel
import com.melrilor.suntuk.providers.ImagePickerHandler
import com.melrilor.suntuk.providers.LocalImagePickerHandler
import com.melrilor.suntuk.providers.LocalMainViewModel
import com.melrilor.suntuk.providers.LocalOnBackPressedDispatcher
import com.melrilor.suntuk.providers.ProvideNavHostController
import java.time.Duration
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CreateStukScreenTest {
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

    /** Tells WorkManager's network listeners that the network is up (Robolectric never does). */
    private fun connect() {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(manager.activeNetwork!!, capabilities) }
    }

    @Test
    fun textStukReachesTheServer() {
        val owner = call("POST", "users/login", "a", "{}").asString
        FirebaseAuth.getInstance().signIn("a", null, null)
        app.sharedPreference.run { isMigrationPlus = false; uid = "a"; id = owner; token = "user:a" }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent {
            ProvideNavHostController {
                CompositionLocalProvider(
                    LocalMainViewModel provides ViewModelProvider(activity)[MainViewModel::class.java],
                    LocalOnBackPressedDispatcher provides activity.onBackPressedDispatcher,
                    LocalImagePickerHandler provides ImagePickerHandler(activity),
                ) { CreateStukScreenActivity(ViewModelProvider(activity)[CreateStukViewModel::class.java]) }
            }
        }
        compose.onNodeWithText("Write your Stuk here").performTextInput("first stuk")
        compose.onNodeWithText("Send", substring = true).performClick()
        val mine = { call("GET", "stuk/users/fetch", "a").asJsonObject["stuk"].asJsonArray }
        val deadline = System.currentTimeMillis() + 10_000
        while (mine().isEmpty && System.currentTimeMillis() < deadline) connect().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertEquals("first stuk", mine().single().asJsonObject["content"].asJsonObject["text"].asString)
    }
}
