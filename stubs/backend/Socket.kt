// Stand-in for the app's backend (see Backend.kt): the socket side, as SocketCompose
// (com.fenvinix.service.socket) reads it, in JSON text frames as the Centrifuge client stand-in
// speaks them. Records go out as Broker publications; those on a user's own channels are kept
// until the user acks them (BROKER) and sent again on REQUEST_BROKER.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

internal class Socket(private val b: Backend) {
    private class Conn(val user: String, val ws: WebSocket) {
        val channels = mutableSetOf<String>()
    }

    private val conns = mutableListOf<Conn>()
    private val unacked = mutableMapOf<String, MutableList<Broker>>()

    /** Accepts the upgrade; a bad `Authorization`/`ID` pair is closed with 3500 "unauthorized". */
    fun upgrade(r: RecordedRequest): MockResponse {
        val user = b.userOf(r.getHeader("Authorization"))?.takeIf { it.id == r.getHeader("ID") }
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            var conn: Conn? = null

            override fun onOpen(webSocket: WebSocket, response: Response) {
                if (user == null) {
                    webSocket.close(3500, "unauthorized")
                    return
                }
                conn = Conn(user.id, webSocket).also { synchronized(b.lock) { conns += it } }
                webSocket.send(obj("connect", obj("client", UUID.randomUUID().toString())).toString())
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val c = conn ?: return
                synchronized(b.lock) { runCatching { frame(c, JsonParser.parseString(text).asJsonObject) } }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
                drop()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = drop()

            private fun drop() {
                synchronized(b.lock) { conns.remove(conn) }
            }
        })
    }

    private fun obj(key: String, value: Any) = JsonObject().apply {
        when (value) {
            is JsonObject -> add(key, value)
            else -> addProperty(key, value.toString())
        }
    }

    private fun frame(c: Conn, f: JsonObject) {
        fun reply(key: String, value: JsonObject) = c.ws.send(JsonObject().apply { add("id", f.get("id")); add(key, value) }.toString())
        f.getAsJsonObject("subscribe")?.let {
            val channel = it.get("channel").asString
            if (channel.startsWith("${c.user}:") || channel == "ping" || channel.startsWith("messagecommunity:")) {
                c.channels += channel
                reply("subscribe", JsonObject())
            } else reply("error", JsonObject().apply {
                addProperty("code", 103)
                addProperty("message", "permission denied")
            })
        }
        f.getAsJsonObject("unsubscribe")?.let {
            c.channels -= it.get("channel").asString
            reply("unsubscribe", JsonObject())
        }
        f.getAsJsonObject("send")?.let { send(c.user, JsonParser.parseString(it.get("data").asString).asJsonObject) }
    }

    /** A SEND from [user]: `{"sender_id","sender_uid","type","payload":"<JSON string>"}`. */
    private fun send(user: String, m: JsonObject) {
        val p = JsonParser.parseString(m.get("payload").asString).asJsonObject
        fun str(key: String) = p.get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""
        when (m.get("type")?.asString) {
            "REQUEST_BROKER" -> unacked[user].orEmpty().forEach(::push)
            "BROKER" -> unacked[user]?.removeAll { it.id == str("broker_id") }
            "PRIVATE_MESSAGE" -> if (str("receiver_id") in b.users) Message(b.newId(), str("uid"), user, str("receiver_id"), p.get("content"), b.log()).let {
                b.messages[it.id] = it
                deliver(it)
            }
            "PRIVATE_MESSAGE_STATUS" -> b.messages[str("message_id")]?.let {
                val status = p.get("status").asInt
                // only the sender takes a message back (4); a status never goes down
                if (user in listOf(it.sender, it.receiver) && status > it.status && (status != 4 || user == it.sender)) {
                    it.status = status
                    it.log.touch()
                    deliver(it)
                }
            }
            "PUBLIC_MESSAGE" -> b.users[user]?.let { u ->
                val m = MessageCommunity(b.newId(), str("uid"), u.id, u.nickname, u.profile, str("community_id"), p.get("content"), b.log())
                b.communityMessages += m
                // to every subscriber of the community; the zero id asks for no ack
                push(Broker(ZERO, "", b.gson.toJson(m), "messagecommunity:${m.community}", b.log()))
            }
        }
    }

    private fun deliver(m: Message) =
        listOf(m.sender, m.receiver).distinct().forEach { publish(it, "$it:message", b.gson.toJson(m)) }

    /** Publishes [payload] (a record's JSON) to [user] on [channel], kept until acked. */
    fun publish(user: String, channel: String, payload: String) {
        val broker = Broker(b.newId(), user, payload, channel, b.log())
        unacked.getOrPut(user) { mutableListOf() } += broker
        push(broker)
    }

    private fun push(broker: Broker) {
        val frame = obj("push", JsonObject().apply {
            addProperty("channel", broker.channel)
            add("pub", obj("data", b.gson.toJson(broker)))
        }).toString()
        conns.filter { (broker.id == ZERO || it.user == broker.users) && broker.channel in it.channels }
            .forEach { it.ws.send(frame) }
    }

    private companion object {
        const val ZERO = "000000000000000000000000"
    }
}
