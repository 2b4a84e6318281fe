package com.melrilor.suntuk

import android.app.NotificationManager
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import backend.Backend
import com.fenvinix.service.db.dao.DaoUser
import com.fenvinix.service.db.entitiy.User
import com.fenvinix.service.db.entitiy.UserBannedUI
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonParser
import com.melrilor.suntuk.ui.blocks.BlocksViewModel
import io.realm.Realm
import io.realm.RealmConfiguration
import java.time.Duration
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication() as App

    companion object {
        private val backend = Backend()

        /** Before any App starts, so its socket is made for the backend stand-in. */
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

    /** A backend call as the user with Firebase uid [uid]; gives the response's data as a string. */
    private fun call(path: String, uid: String, body: String) = OkHttpClient().newCall(
        Request.Builder().url("${backend.url}/v1/android/$path").header("Authorization", "Bearer user:$uid")
            .post(body.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asString }

    @Test
    fun startInjectsTheAppAndSetsUpRealmAndChannels() {
        listOf(app.workerFactory, app.userUseCase, app.sharedPreference, app.daoMessage, app.daoNotification)
            .forEach(::assertNotNull)
        Realm.getDefaultInstance().use { DaoUser().insertUsers(it, User().apply { id = "u1" }) }
        Realm.getInstance(RealmConfiguration.Builder().name("Suntuk").build())
            .use { assertEquals(1L, it.where(User::class.java).equalTo("id", "u1").count()) }
        assertNotNull(NotificationManagerCompat.from(app).getNotificationChannel("trigger"))
    }

    /** Signs user a in (a session to restore) and starts MainActivity. */
    private fun startSignedIn(): MainActivity {
        val owner = call("users/login", "a", "{}")
        FirebaseAuth.getInstance().signIn("a", null, null)
        app.sharedPreference.run { isMigrationPlus = false; uid = "a"; id = owner; token = "user:a" }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Runs the main looper until [done] or 10 s have passed. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    @Test
    fun viewModelFromTheGeneratedComponentSyncsThroughItsUseCase() {
        val blocked = call("users/login", "b", "{}")
        call("users/login", "a", "{}")
        call("users/banned", "a", """{"target":"$blocked","title":"t","desc":"d"}""")
        val activity = startSignedIn()
        val blocks = CompletableFuture<List<UserBannedUI>>()
        ViewModelProvider(activity)[BlocksViewModel::class.java].let { vm ->
            vm.viewModelScope.launch { blocks.complete(vm.blocks.first { it.isNotEmpty() }) }
        }
        idleUntil { blocks.isDone }
        assertEquals(blocked, blocks.getNow(null)?.single()?.target)
    }

    @Test
    fun notificationPublishedOnTheSocketPostsTheSummary() {
        assertEquals(app.socketGenerated(), startSignedIn().socket)
        call("users/login", "b", "{}")
        val stuk = call("stuk/add", "a", """{"community":"","text":"hi","comment":true}""")
        call("comment/add", "b", """{"stuk":"$stuk","content":"nice"}""")
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        idleUntil { manager.allNotifications.isNotEmpty() }
        assertEquals("main_channel", manager.allNotifications.single().channelId)
        assertEquals("1 Notification.", shadowOf(manager.allNotifications.single()).contentText)
    }
}
