package com.melrilor.suntuk.ui

import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import backend.Backend
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonParser
import com.melrilor.suntuk.App
import com.melrilor.suntuk.MainActivity
import com.melrilor.suntuk.providers.ImagePickerHandler
import com.melrilor.suntuk.providers.LocalImagePickerHandler
import com.melrilor.suntuk.providers.LocalOnBackPressedDispatcher
import com.melrilor.suntuk.providers.ProvideNavHostController
import com.melrilor.suntuk.ui.profile.ProfileScreenActivity
import com.melrilor.suntuk.ui.profile.ProfileViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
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

/** Job 10: the profile screen, hosted in MainActivity with their view models. */
@RunWith(RobolectricTestRunner::class)
class ProfileCommunityScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication() as App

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

    /** A backend call as the user with Firebase uid [uid]; gives the HTTP code and the response's data. */
    private fun call(method: String, path: String, uid: String, body: String? = null, vararg headers: Pair<String, String>) =
        OkHttpClient().newCall(Request.Builder().url("${backend.url}/v1/android/$path").header("Authorization", "Bearer user:$uid")
            .apply { headers.forEach { header(it.first, it.second) } }
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { it.code to JsonParser.parseString(it.body!!.string()).asJsonObject["data"] }

    /** Signs user [uid] in and starts MainActivity. */
    private fun signIn(uid: String): MainActivity {
        val owner = call("POST", "users/login", uid, "{}").second.asString
        FirebaseAuth.getInstance().signIn(uid, null, null)
        app.sharedPreference.run { isMigrationPlus = false; this.uid = uid; id = owner; token = "user:$uid" }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Shows [screen] in the activity, with the locals MainActivity gives its screens. */
    private fun MainActivity.show(screen: @Composable () -> Unit) = setContent {
        CompositionLocalProvider(
            LocalOnBackPressedDispatcher provides onBackPressedDispatcher,
            LocalImagePickerHandler provides ImagePickerHandler(this),
        ) { ProvideNavHostController(screen) }
    }

    @Test
    fun profileShowsTheAccountAndCountsAndStoresASwitch() {
        call("POST", "users/login", "p", "{}")
        call("PUT", "users/update", "p", """{"nickname":"Nick P"}""")
        val stuk = call("POST", "stuk/add", "p", """{"community":"","text":"hi","comment":true}""").second.asString
        call("POST", "comment/add", "p", """{"stuk":"$stuk","content":"mine"}""")
        val activity = signIn("p")
        // the account as the app's start sync leaves it in Realm
        runBlocking { app.userUseCase.run { syncUser().collect(); syncCount().collect() } }
        val vm = ViewModelProvider(activity)[ProfileViewModel::class.java]
        activity.show { ProfileScreenActivity(vm, {}, {}, {}) }
        // the header comes in above the first rows shown
        compose.onNode(hasScrollAction()).performScrollToIndex(0)
        compose.onNodeWithText("Nick P").assertExists()
        compose.onNodeWithText("0 Likes • 1 Comments • 0 Reply").assertExists()
        val before = app.sharedPreference.settings.isNsfw
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        compose.waitUntil(10_000) { app.sharedPreference.settings.isNsfw != before }
    }
}
