package com.melrilor.suntuk.ui

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import backend.Backend
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonParser
import com.melrilor.suntuk.App
import com.melrilor.suntuk.MainActivity
import com.melrilor.suntuk.providers.ImagePickerHandler
import com.melrilor.suntuk.providers.LocalImagePickerHandler
import com.melrilor.suntuk.providers.LocalMainViewModel
import com.melrilor.suntuk.providers.LocalOnBackPressedDispatcher
import com.melrilor.suntuk.providers.LocalPrettyTime
import com.melrilor.suntuk.ui.message.MessageScreenActivity
import com.melrilor.suntuk.ui.message.MessageViewModel
import com.melrilor.suntuk.ui.search.SearchScreen
import com.melrilor.suntuk.ui.search.SearchViewModel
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
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Locale
import org.ocpsoft.prettytime.PrettyTime

/** The search and chat screens, shown in MainActivity with their view models from the generated component. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class SearchMessageScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()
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

    private fun call(path: String, uid: String, body: String) = OkHttpClient().newCall(
        Request.Builder().url("${backend.url}/v1/android/$path").header("Authorization", "Bearer user:$uid")
            .post(body.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asString }

    /** Signs user a in, starts MainActivity and shows [screen] there with a view model of [type]. */
    private fun <V : ViewModel> show(type: Class<V>, screen: @Composable (V) -> Unit) {
        val owner = call("users/login", "a", "{}")
        FirebaseAuth.getInstance().signIn("a", null, null)
        app.sharedPreference.run { isMigrationPlus = false; uid = "a"; id = owner; token = "user:a" }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val model = ViewModelProvider(activity)[type]
        activity.setContent {
            CompositionLocalProvider(
                LocalMainViewModel provides activity.viewModel,
                LocalOnBackPressedDispatcher provides activity.onBackPressedDispatcher,
                LocalImagePickerHandler provides ImagePickerHandler(activity),
                LocalPrettyTime provides PrettyTime(Locale.ENGLISH)
            ) { screen(model) }
        }
    }

    /** Runs the main looper (its clock too, for the view models' debounces) until [text] is shown or gone. */
    private fun waitForText(text: String, shown: Boolean = true) {
        val deadline = System.currentTimeMillis() + 10_000
        while (rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() != shown) {
            check(System.currentTimeMillis() < deadline) { "\"$text\" shown: ${!shown}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun keywordSearchShowsMatchesAndMineOnlyTheUsersOwn() {
        show(SearchViewModel::class.java) { SearchScreen(it, {}, {}, {}) }
        call("users/login", "b", "{}")
        call("stuk/add", "a", """{"community":"","text":"apple of a","comment":true}""")
        call("stuk/add", "b", """{"community":"","text":"apple of b","comment":true}""")
        call("stuk/add", "b", """{"community":"","text":"banana","comment":true}""")
        rule.onNode(hasSetTextAction()).performTextInput("apple")
        waitForText("apple of b")
        rule.onNodeWithText("apple of a").assertExists()
        rule.onNodeWithText("banana").assertDoesNotExist()

        rule.onNodeWithText("mine:").performClick()
        waitForText("apple of b", shown = false)
        waitForText("apple of a")
        rule.onNodeWithText("apple of b").assertDoesNotExist()
    }

    @Test
    fun privateChatTextReachesTheOtherUserAndShows() {
        val other = call("users/login", "b", "{}")
        show(MessageViewModel::class.java) {
            it.set(other, false)
            MessageScreenActivity(it) {}
        }
        rule.onNode(hasSetTextAction()).performTextInput("hello b")
        rule.onNodeWithContentDescription("Send").performClick()
        waitForText("hello b")
        assertEquals(other, backend.messages.values.single().receiver)
    }
}
