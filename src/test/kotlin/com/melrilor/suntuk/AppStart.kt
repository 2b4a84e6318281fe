package com.melrilor.suntuk

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.Backend
import com.firebase.ui.auth.KickoffActivity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A test class that starts the app through [AppStart]: its Compose rule, and the backend stand-in around the class. */
abstract class AppStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        // Runs before the class, so the first App is made with suntuk.server already set.
        @BeforeClass @JvmStatic fun up() = AppStart.startBackend()
        @AfterClass @JvmStatic fun down() = AppStart.stopBackend()
    }
}

/**
 * Test helper: the app started as its users start it. The backend stand-in runs on a free loopback
 * port with `suntuk.server` pointing at it ([startBackend] in `@BeforeClass`, before the first
 * test's `App` is made); [launch] grants the permissions, starts `MainActivity` and signs a user in
 * through the Login screen and the FirebaseUI stand-in. One launch per test class: Compose's main
 * dispatcher outlives a test in the JVM, and a callback it posted and Robolectric dropped between
 * tests can leave the next test's Compose never idle (each class runs in a JVM of its own).
 */
object AppStart {
    val backend = Backend()

    /** Starts the backend stand-in, unless `suntuk.server` already points at a running backend (only [launch] then works). */
    fun startBackend() {
        if (System.getProperty("suntuk.server") != null) return
        backend.start()
        System.setProperty("suntuk.server", backend.url)
    }

    fun stopBackend() {
        System.clearProperty("suntuk.server")
        backend.shutdown()
    }

    /** A backend call as the user with Firebase uid [uid]; gives the response's data. */
    fun call(method: String, path: String, uid: String, body: String? = null, vararg headers: Pair<String, String>): JsonElement =
        OkHttpClient().newCall(Request.Builder().url("${backend.url}/v1/android/$path").header("Authorization", "Bearer user:$uid")
            .apply { headers.forEach { header(it.first, it.second) } }
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"] }

    /**
     * The response's data must be a JSON string, such as a new id.
     */
    fun post(path: String, uid: String, body: String = "{}") = call("POST", path, uid, body).asString

    /** Sends what the app's socket sends, as the user with Firebase uid [uid]: [type] with [payload]; returns once the backend has it. */
    fun socketSend(uid: String, type: String, payload: String) {
        // Counted down in onClosed. Because the close goes after the send, the send is done by the
        // time the close completes.
        val closed = CountDownLatch(1)
        // payload stays a JSON string inside data, and data a JSON string inside send: two layers
        // of JSON text, as the app's socket sends.
        val data = JsonObject().apply { addProperty("type", type); addProperty("payload", payload) }.toString()
        OkHttpClient().newWebSocket(
            Request.Builder().url("${backend.url}/v1/android/connection/websocket")
                .header("Authorization", "Bearer user:$uid").header("ID", post("users/login", uid)).build(),
            object : WebSocketListener() {
                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = closed.countDown()
            }
        ).run {
            send(JsonObject().apply { add("send", JsonObject().apply { addProperty("data", data) }) }.toString())
            // Normal close code 1000. OkHttp sends frames already queued before the close frame.
            close(1000, null)
        }
        // Fails if the close has not completed within 10 s.
        check(closed.await(10, TimeUnit.SECONDS))
    }

    /** Starts `MainActivity`; with [uid], signs that user in on the Login screen and waits for the Timeline. */
    fun launch(compose: ComposeTestRule, uid: String? = null): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        // Granted up front, so no permission request stops the start.
        shadowOf(app).grantPermissions(
            Manifest.permission.INTERNET, Manifest.permission.WAKE_LOCK, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS
        )
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        if (uid != null) {
            compose.waitForText("Login with Google")
            compose.onNodeWithText("Login with Google").performClick()
            // Lets the click start the sign-in activity for a result.
            compose.idle()
            val activity = shadowOf(controller.get())
            val kickoff = activity.nextStartedActivityForResult
            // Started directly with the uid to sign in as. Its result intent goes back to
            // MainActivity as RESULT_OK.
            val signIn = Robolectric.buildActivity(KickoffActivity::class.java, kickoff.intent.putExtra(KickoffActivity.EXTRA_UID, uid)).setup().get()
            activity.receiveResult(kickoff.intent, Activity.RESULT_OK, shadowOf(signIn).resultIntent)
            // Sign-in is done once the Login button is gone.
            compose.waitUntilShown { onAllNodesWithText("Login with Google").fetchSemanticsNodes().isEmpty() }
        }
        return controller
    }

    /** Lets the main looper run (its clock moving on) until [done], for at most 10 s. */
    fun ComposeTestRule.waitUntilShown(done: ComposeTestRule.() -> Boolean) {
        // A wall-clock deadline, while each idle also moves the looper clock 50 ms, so delayed
        // posts still come due.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) idle()
        // On timeout the failure lists all the text on screen.
        check(done()) { "not shown in time:\n" + screenText() }
    }

    fun ComposeTestRule.waitForText(text: String) =
        waitUntilShown { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    fun ComposeTestRule.idle() {
        // Robolectric's main looper is paused. This runs what is due within the next 50 ms, then
        // lets Compose settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        waitForIdle()
    }

    /** The text of every node on screen, in order. */
    fun ComposeTestRule.screenText(): String {
        val lines = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { lines += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotEmpty()) lines += it.text }
            node.children.forEach(::walk)
        }
        // The unmerged tree, so each node shows its own text. With no root on screen the result is
        // empty instead of a failure.
        onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes(atLeastOneRootRequired = false).forEach(::walk)
        return lines.joinToString("\n")
    }

    /** Draws [activity]'s window into a PNG at [file]. */
    fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        // The window must be laid out already: a width or height of 0 makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile.mkdirs()
        // PNG is lossless, so the quality value 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
