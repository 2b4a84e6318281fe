/*
 * Drives SocketCompose against a MockWebServer websocket. On open the server sends a connect
 * frame, it answers each subscribe frame with a reply carrying the same id, and it records every
 * frame it receives. The test checks the upgrade headers built from the saved id and token and the
 * six channels subscribed after connect. It also checks that setCommunitiesID subscribes and
 * unsubscribes community channels as the list changes, and that a push frame is decoded into a
 * publication on socket.publish.
 */
package com.fenvinix.service.socket

import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.util.concurrent.CompletableFuture
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SocketComposeTest {
    /**
     * Filled on the server's listener thread and drained by next on the test thread, hence a
     * blocking queue.
     */
    private val frames = LinkedBlockingQueue<String>()
    /**
     * Completed once the server side is open, so the test can later push a frame through it.
     */
    private val peer = CompletableFuture<WebSocket>()
    private val server = MockWebServer().apply {
        enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // The connect frame with a client id goes out first, ahead of any subscribe reply.
                webSocket.send("""{"connect":{"client":"c1"}}""")
                peer.complete(webSocket)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val frame = JsonParser.parseString(text).asJsonObject
                // frame["id"] is inserted as raw JSON, so the reply echoes the request id
                // unchanged, number or string.
                if (frame.has("subscribe")) webSocket.send("""{"id":${frame["id"]},"subscribe":{}}""")
                frames.add(text)
            }
        }))
    }

    /** The next frame of [kind] (subscribe or unsubscribe), as "kind channel". */
    private fun next(kind: String): String {
        while (true) {
            // poll gives null after 10 s without a frame, and !! then fails the test instead of
            // blocking forever.
            val frame = JsonParser.parseString(frames.poll(10, TimeUnit.SECONDS)!!).asJsonObject
            // Frames of the other kind are skipped, so subscribes and unsubscribes can be awaited
            // separately.
            frame.getAsJsonObject(kind)?.let { return "$kind ${it["channel"].asString}" }
        }
    }

    @Test
    fun subscribesUserChannelsAndEmitsPublications() = runBlocking<Unit> {
        System.setProperty("suntuk.server", server.url("/").toString())
        val context = RuntimeEnvironment.getApplication()
        // Preferences "suntuk_plus" hold id u1 and token user:f1; the upgrade is expected to carry
        // them as "Bearer user:f1" in Authorization and u1 in ID.
        context.getSharedPreferences("suntuk_plus", 0).edit().putString("id", "u1").putString("token", "user:f1").commit()
        val socket = SocketCompose(context)
        socket.connect()

        val upgrade = server.takeRequest()
        assertEquals("Bearer user:f1" to "u1", upgrade.getHeader("Authorization") to upgrade.getHeader("ID"))
        // Order is checked: the four user channels and ping come first, then one messagecommunity
        // channel with a fixed id, all before any setCommunitiesID call.
        assertEquals(
            listOf("u1:message", "u1:typing", "u1:notification", "u1:authorize", "ping",
                "messagecommunity:61974d2f81993023c9c29c58").map { "subscribe $it" },
            List(6) { next("subscribe") })
        // Trace: [c9] subscribes c9, an empty list unsubscribes it, and [c9] again subscribes it
        // once more, so a removed community can be added back.
        socket.setCommunitiesID(listOf("c9"))
        assertEquals("subscribe messagecommunity:c9", next("subscribe"))
        socket.setCommunitiesID(emptyList())
        assertEquals("unsubscribe messagecommunity:c9", next("unsubscribe"))
        socket.setCommunitiesID(listOf("c9"))
        assertEquals("subscribe messagecommunity:c9", next("subscribe"))

        val broker = """{"id":"b1","users":"u1","payload":"{}","channel":"u1:message",
            "log":{"created":"1970-01-01T00:00:01Z","updated":"1970-01-01T00:00:01Z"}}"""
        // The broker JSON travels as a string inside pub.data, so JsonPrimitive quotes and escapes
        // it.
        val push = """{"push":{"channel":"u1:message","pub":{"data":${JsonPrimitive(broker)}}}}"""
        val published = withTimeout(10_000) {
            // The push is sent from onSubscription, after the collector is attached to publish, so
            // the emission cannot pass before collection starts; first() ends collection and
            // withTimeout caps the wait at 10 s.
            socket.publish.onSubscription { peer.get().send(push) }.first()
        }
        assertEquals("u1:message" to "b1", published.channel to published.broker.id)
        // created "00:00:01Z" decodes to 1000 ms, the same rule as for REST responses.
        assertEquals(1000L, published.broker.log.created)
        System.clearProperty("suntuk.server")
    }
}
