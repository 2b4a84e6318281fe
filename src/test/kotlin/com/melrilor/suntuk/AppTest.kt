/*
 * Robolectric tests of the whole app against a Backend server whose URL is set before any App
 * starts. Tests reach the backend over plain HTTP through call and over their own websockets that
 * speak the wire protocol through socketOf, sendAs and pushesBefore. They then drive App,
 * MainActivity, a ViewModel and the messaging service, and check what lands in Realm and in posted
 * notifications. Chat, Message and Notification rows are emptied before each test because the
 * Realm store is shared. Users are logged in on the backend before the app acts as them.
 */
package com.melrilor.suntuk

import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import backend.Backend
import com.fenvinix.service.db.dao.DaoUser
import com.fenvinix.service.db.entitiy.Chat
import com.fenvinix.service.db.entitiy.Message
import com.fenvinix.service.db.entitiy.MessageCommunity
import com.fenvinix.service.db.entitiy.Notification
import com.fenvinix.service.db.entitiy.User
import com.fenvinix.service.db.entitiy.UserBannedUI
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melrilor.suntuk.service.FirebaseMessage
import com.melrilor.suntuk.ui.blocks.BlocksViewModel
import io.realm.Realm
import io.realm.RealmConfiguration
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * The Robolectric application cast to App, the class whose start-up and wiring are tested.
     */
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
        // Fields filled by injection when App starts; each must be non-null.
        listOf(app.workerFactory, app.userUseCase, app.sharedPreference, app.daoMessage, app.daoNotification)
            .forEach(::assertNotNull)
        // A user written through the default Realm is found in a Realm named "Suntuk", so the
        // default configuration points at that file.
        Realm.getDefaultInstance().use { DaoUser().insertUsers(it, User().apply { id = "u1" }) }
        Realm.getInstance(RealmConfiguration.Builder().name("Suntuk").build())
            .use { assertEquals(1L, it.where(User::class.java).equalTo("id", "u1").count()) }
        // The "trigger" notification channel exists right after start, before any activity runs.
        assertNotNull(NotificationManagerCompat.from(app).getNotificationChannel("trigger"))
    }

    /** Signs user [uid] in (a session to restore) and starts MainActivity. */
    private fun startSignedIn(uid: String = "a"): MainActivity {
        // Logs the user in on the backend first to get the server id that becomes the stored id.
        val owner = call("users/login", uid, "{}")
        // Signs the Firebase user in with uid so there is a session to restore.
        FirebaseAuth.getInstance().signIn(uid, null, null)
        // A signed-in session as the app keeps it: migration off, Firebase uid, server id and a
        // token in the "user:<uid>" form call also sends.
        app.sharedPreference.run { isMigrationPlus = false; this.uid = uid; id = owner; token = "user:$uid" }
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Runs the main looper until [done] or 10 s have passed. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // Each round advances the main looper's clock by 50 ms and runs what is due; after 10 s of
        // real time the loop just stops, leaving the caller's assertion to report the timeout.
        while (!done() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    @Test
    fun viewModelFromTheGeneratedComponentSyncsThroughItsUseCase() {
        // b is logged in only to get its id; a then blocks b on the backend before the activity
        // starts.
        val blocked = call("users/login", "b", "{}")
        call("users/login", "a", "{}")
        call("users/banned", "a", """{"target":"$blocked","title":"t","desc":"d"}""")
        val activity = startSignedIn()
        val blocks = CompletableFuture<List<UserBannedUI>>()
        // Collected on the ViewModel's scope, which runs on the main looper, so idleUntil below
        // drives it; first skips emissions until the list is non-empty.
        ViewModelProvider(activity)[BlocksViewModel::class.java].let { vm ->
            vm.viewModelScope.launch { blocks.complete(vm.blocks.first { it.isNotEmpty() }) }
        }
        idleUntil { blocks.isDone }
        // The single block synced for a targets b.
        assertEquals(blocked, blocks.getNow(null)?.single()?.target)
    }

    /** Tests share the Realm store: these rows start empty (and socket tests sign in their own users, as apps stay connected). */
    @Before
    fun clearRealm() = Realm.getDefaultInstance().use { realm ->
        realm.beginTransaction()
        // One write transaction deletes these three types only; other rows, such as users, stay.
        listOf(Chat::class.java, Message::class.java, Notification::class.java).forEach { realm.where(it).findAll().deleteAllFromRealm() }
        realm.commitTransaction()
    }

    /**
     * Receives frames from socketOf's sockets; pushesBefore and the tests poll it with a timeout.
     */
    private val frames = LinkedBlockingQueue<JsonObject>()

    /** A socket of the user with Firebase uid [uid] and id [id] speaking the wire protocol itself; frames it gets go to [frames]. */
    private fun socketOf(uid: String, id: String) = OkHttpClient().newWebSocket(
        Request.Builder().url("${backend.url}/v1/android/connection/websocket")
            .header("Authorization", "Bearer user:$uid").header("ID", id).build(),
        object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                // Runs on OkHttp's reader thread, hence the blocking queue.
                frames.add(JsonParser.parseString(text).asJsonObject)
            }
        })

    /** Sends what SocketProtocol sends: [type] with [payload] as a JSON string. */
    private fun WebSocket.sendAs(type: String, payload: String = "{}") = send(JsonObject().apply {
        // Shape sent: {"send":{"data":"..."}}, where data is the serialized object of type and
        // payload, and payload is itself a JSON string.
        add("send", JsonObject().apply {
            addProperty("data", JsonObject().apply { addProperty("type", type); addProperty("payload", payload) }.toString())
        })
    }.toString())

    /** Subscribes [channel] as request [id]; gives the number of pushes that came before the reply. */
    private fun WebSocket.pushesBefore(id: Int, channel: String = "ping"): Int {
        // Frames arrive in order on the socket, so counting pushes until this subscribe's reply
        // tells how many pushes came before it; 0 means none did.
        send("""{"id":$id,"subscribe":{"channel":"$channel"}}""")
        var pushes = 0
        while (true) frames.poll(10, TimeUnit.SECONDS)!!.let {
            // Frames that are neither a push nor this id's reply are skipped; a 10 s silence gives
            // null and !! fails the test.
            if (it.has("push")) pushes++ else if (it["id"]?.asInt == id) return pushes
        }
    }

    @Test
    fun notificationBrokerIsStoredOnceAckedAndPostsTheSummary() {
        val owner = call("users/login", "e", "{}")
        call("users/login", "b", "{}")
        val stuk = call("stuk/add", "e", """{"community":"","text":"hi","comment":true}""")
        call("comment/add", "b", """{"stuk":"$stuk","content":"nice"}""") // kept on the server until e acks it
        val observer = socketOf("e", owner)
        // Subscribing e's notification channel makes later pushes on it reach observer as well.
        observer.pushesBefore(1, "$owner:notification")
        // The activity uses the same socket that socketGenerated gives.
        assertEquals(app.socketGenerated(), startSignedIn("e").socket)
        // each REQUEST_BROKER re-publishes the broker to the app too, until the app's ack
        var round = 2
        // Each round asks for brokers and counts the pushes before the next reply, with the main
        // looper running in between; rounds go on until one sees none, which happens once the app
        // has acked.
        idleUntil { observer.apply { sendAs("REQUEST_BROKER") }.pushesBefore(round++) == 0 }
        // One more request after that finds nothing, so the ack removed the broker on the server
        // rather than pausing it.
        assertEquals(0, observer.apply { sendAs("REQUEST_BROKER") }.pushesBefore(round))
        // Stored once even though the broker was pushed in several rounds.
        Realm.getDefaultInstance().use { assertEquals(1L, it.where(Notification::class.java).count()) }
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals("main_channel", manager.allNotifications.single().channelId)
        // Summary text for one stored notification.
        assertEquals("1 Notification.", shadowOf(manager.allNotifications.single()).contentText)
    }

    @Test
    fun messagesFromAnotherUserReachRealmThroughTheServer() {
        val b = call("users/login", "b", "{}")
        // b creates a community that c joins, so c's app has a joined community to subscribe.
        val community = call("community/create", "b", """{"name":"n","nsfw":false}""")
        call("users/login", "c", "{}")
        call("community/member/join", "c", """{"community":"$community"}""")
        startSignedIn("c")
        val peer = socketOf("b", b)
        // A private message to the signed-in app user's id, sent over b's socket in the form the
        // app itself uses.
        peer.sendAs("PRIVATE_MESSAGE", """{"uid":"m1","receiver_id":"${app.sharedPreference.id}","content":{"text":"hi"}}""")
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        idleUntil { manager.allNotifications.isNotEmpty() }
        assertEquals("main_channel", manager.allNotifications.single().channelId)
        // Summary for one message in one chat.
        assertEquals("1 Message from 1 Chats.", shadowOf(manager.allNotifications.single()).contentText)
        Realm.getDefaultInstance().use {
            // The chat is with b and holds the message text.
            assertEquals(b to "hi", it.where(Chat::class.java).findFirst()?.userId to it.where(Message::class.java).findFirst()?.content?.text)
        }
        // community messages are not kept for later: sent every 0.1 s until the app has subscribed the joined community
        idleUntil {
            // Each round sleeps 100 ms of real time, resends and checks Realm; idleUntil runs the
            // main looper between rounds.
            Thread.sleep(100)
            peer.sendAs("PUBLIC_MESSAGE", """{"uid":"m2","community_id":"$community","content":{"text":"all"}}""")
            Realm.getDefaultInstance().use { it.where(MessageCommunity::class.java).equalTo("sender", b).count() > 0 }
        }
        Realm.getDefaultInstance().use {
            // The stored community message names the community and carries its text.
            assertEquals(community to "all", it.where(MessageCommunity::class.java).equalTo("sender", b).findFirst()?.run { this.community to content?.text })
        }
    }

    @Test
    fun firebaseMessagingSendsTheTokenAndAsksForBrokers() {
        val owner = call("users/login", "f", "{}")
        call("users/login", "b", "{}")
        // No activity is started here; the preferences hold f's id and token for the service to
        // use.
        app.sharedPreference.run { id = owner; token = "user:f" }
        call("users/banned", "b", """{"target":"$owner","title":"t","desc":"d"}""") // kept until f acks it
        val observer = socketOf("f", owner)
        observer.pushesBefore(1, "$owner:authorize")
        // buildService().create() makes the messaging service without any activity.
        val service = Robolectric.buildService(FirebaseMessage::class.java).create().get()
        service.onNewToken("fcm-1")
        // onNewToken sends the token to the backend, where user f's record now holds it.
        assertEquals("fcm-1", backend.users.values.single { it.uid == "f" }.fcm)
        // An empty remote message makes the app ask for its brokers, and the ban broker is then
        // pushed on f's authorize channel, which observer subscribed.
        service.onMessageReceived(RemoteMessage(Bundle()))
        assertEquals("$owner:authorize", frames.poll(10, TimeUnit.SECONDS)?.getAsJsonObject("push")?.get("channel")?.asString)
    }

    @Test
    fun socketRefusedForItsTokenConnectsAgainWithANewOne() {
        val owner = call("users/login", "g", "{}")
        call("users/login", "b", "{}")
        FirebaseAuth.getInstance().signIn("g", null, null)
        // The stored token "stale" is one the socket is refused for; with Firebase signed in as g,
        // the app is expected to get a new token and connect again.
        app.sharedPreference.run { id = owner; token = "stale" }
        call("users/banned", "b", """{"target":"$owner","title":"t","desc":"d"}""") // kept until g acks it
        socketOf("g", owner).pushesBefore(1, "$owner:authorize")
        // Connects with the stale token; the assertions below wait for the broker request made
        // after connecting again.
        app.socket.connect()
        // connected again, the app asks for its brokers
        assertEquals("$owner:authorize", frames.poll(10, TimeUnit.SECONDS)?.getAsJsonObject("push")?.get("channel")?.asString)
        // The new token has replaced "stale" in preferences.
        assertEquals("user:g", app.sharedPreference.token)
    }
}
