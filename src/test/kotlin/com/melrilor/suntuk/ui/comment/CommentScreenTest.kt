package com.melrilor.suntuk.ui.comment

import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import backend.Backend
import com.fenvinix.service.db.dao.DaoUser
import com.fenvinix.service.db.entitiy.User
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melrilor.suntuk.App
import com.melrilor.suntuk.MainActivity
import com.melrilor.suntuk.MainViewModel
import com.melrilor.suntuk.providers.LocalMainViewModel
import com.melrilor.suntuk.providers.LocalOnBackPressedDispatcher
import com.melrilor.suntuk.providers.LocalPrettyTime
import com.melrilor.suntuk.providers.ProvideNavHostController
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import io.realm.Realm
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// tall enough that clicks land on the whole thread
@Config(qualifiers = "w411dp-h1500dp")
class CommentScreenTest {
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

    /** A backend call as the user with Firebase uid [uid]; gives the response's data. */
    private fun call(method: String, path: String, uid: String, body: String? = null, vararg headers: Pair<String, String>) =
        OkHttpClient().newCall(Request.Builder().url("${backend.url}/v1/android/$path").header("Authorization", "Bearer user:$uid")
            .apply { headers.forEach { header(it.first, it.second) } }
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"] }

    private fun post(path: String, uid: String, body: String) = call("POST", path, uid, body).asString

    private fun JsonObject.first(kind: String) = getAsJsonArray(kind).single().asJsonObject

    /** A stuk by user b; [comments] false locks its comments. */
    private fun stuk(comments: Boolean = true): String {
        post("users/login", "b", "{}")
        return post("stuk/add", "b", """{"community":"","text":"a stuk","comment":$comments}""")
    }

    private fun comment(stuk: String) = post("comment/add", "b", """{"stuk":"$stuk","content":"nice"}""")

    /** User a signed in on the comment screen of [stuk]. */
    private fun open(stuk: String) {
        val owner = post("users/login", "a", "{}")
        FirebaseAuth.getInstance().signIn("a", null, null)
        app.sharedPreference.run { isMigrationPlus = false; uid = "a"; id = owner; token = "user:a" }
        // a restored session keeps its user in Realm
        Realm.getDefaultInstance().use { DaoUser().insertUsers(it, User().apply { id = owner }) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[CommentViewModel::class.java].apply { set(stuk, "") }
        activity.setContent {
            ProvideNavHostController {
                CompositionLocalProvider(
                    LocalMainViewModel provides ViewModelProvider(activity)[MainViewModel::class.java],
                    LocalOnBackPressedDispatcher provides activity.onBackPressedDispatcher,
                    LocalPrettyTime provides PrettyTime(),
                ) { CommentScreenActivity(viewModel, {}, {}) }
            }
        }
    }

    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun send(text: String) {
        rule.onNode(hasSetTextAction()).performTextInput(text)
        rule.onNodeWithText("Send").performClick()
        waitFor(text)
    }

    @Test
    fun addedCommentReachesTheServerAndShows() {
        val stuk = stuk().also(::open)
        waitFor("a stuk")
        send("first!")
        assertEquals("first!", call("GET", "comment/fetch", "a", null, "StukID" to stuk).asJsonObject.first("comment")["content"].asString)
    }

    @Test
    fun replyToACommentReachesTheServerAndShows() {
        val comment = stuk().let { comment(it).also { _ -> open(it) } }
        waitFor("Reply")
        rule.onNodeWithText("Reply").performClick()
        send("thanks")
        assertEquals("thanks", call("GET", "reply/fetch", "a", null, "CommentID" to comment).asJsonObject.first("reply")["content"].asString)
    }

    @Test
    fun likedCommentCountsOnTheServerAndShows() {
        val stuk = stuk()
        val comment = comment(stuk)
        call("PUT", "comment/like", "b", "{}", "CommentID" to comment)
        open(stuk)
        waitFor("1")
        rule.onNodeWithText("1").performClick()
        waitFor("2")
        assertEquals(2L, call("GET", "comment", "a", null, "CommentID" to comment).asJsonObject.first("comment")["like"].asLong)
    }

    @Test
    fun lockedCommentsShowTheNoticeInsteadOfTheInput() {
        open(stuk(comments = false))
        waitFor("The owner lock the comments")
        rule.onNode(hasSetTextAction()).assertDoesNotExist()
    }
}
