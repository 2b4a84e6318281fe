package com.fenvinix.service.socket

import android.content.Context
import com.fenvinix.service.db.entitiy.doc.Log
import com.fenvinix.service.db.entitiy.doc.MessageContent
import com.fenvinix.service.utils.gson.LogTypeAdapter
import com.fenvinix.service.utils.shared.ISharedPreference
import com.fenvinix.service.utils.shared.SharedPreference
import java.time.Instant
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import rd.b0_2
import rd.c0_2
import rd.c_2
import rd.d0_2
import rd.e0_2
import rd.h_2
import rd.j_2
import rd.m_2
import rd.n_2
import rd.r_2
import rd.t_2
import uj.a_2

class SocketCompose(
    private val context: Context
) : CoroutineScope {
    private val shared: SharedPreference = ISharedPreference(context)
    private val _gson = GsonBuilder()
        .apply { registerTypeAdapter(Log::class.java, LogTypeAdapter()) }
        .create()

    private val uri = "wss://api.messaging.example/v1/android/connection/websocket?format=protobuf"

    private val _onPublish = MutableSharedFlow<Publish>()

    /**
     * Publish from this Socket Service
     */
    val publish: SharedFlow<Publish> = _onPublish.asSharedFlow()

    private var _communitiesID: List<String> = emptyList()
    private var client: h_2? = null;
    private val version = 1;
    private val uid: String

    /// Whether the client is currently connected
    private var isConnected = false

    /// Reasoning when currentToken is differ from the socket connection must reconnect
    private var _lastTokenUsed: String = ""

    init {
        // Each instance gets its own random ID, used only to tell instances apart in logs. It is
        // unrelated to the uid parameters of the send methods.
        uid = UUID.randomUUID().toString()
        a_2.a.d("Generated the Socket Compose class with UID $uid")
    }

    private val listener = object : n_2() {
        override fun onConnect(socket: h_2?, event: rd.k_2?) {
            super.onConnect(socket, event)
            isConnected = true
            a_2.a.d("onConnect client with name ${event?.a}")
            // Every channel has its own try block, so a failure on one channel does not stop the
            // others from subscribing.
            try {
                // Each channel subscribes only when the lookup returns null, so repeated onConnect
                // calls after reconnects do not add duplicate subscriptions.
                val subMessage = "${shared.id}:message"
                val microMessage = socket?.h(subMessage)
                if (microMessage == null) {
                    socket?.j(subMessage, listenerChannel)?.c() // .c? -> subscribe
                }
            } catch (e: Throwable) {
                a_2.a.b(e)
            }

            try {
                val subTyping = "${shared.id}:typing"
                val nanoTyping = socket?.h(subTyping)
                if (nanoTyping == null) {
                    socket?.j(subTyping, listenerChannel)?.c() // .c? -> subscribe
                }
            } catch (e: Throwable) {
                a_2.a.b(e)
            }

            try {
                val subNotification = "${shared.id}:notification"
                val microNotification = socket?.h(subNotification)
                if (microNotification == null) {
                    socket?.j(subNotification, listenerChannel)?.c() // .c? -> subscribe
                }
            } catch (e: Throwable) {
                a_2.a.b(e)
            }

            try {
                val subAuthorize = "${shared.id}:authorize"
                val microAuthorize = socket?.h(subAuthorize)
                if (microAuthorize == null) {
                    socket?.j(subAuthorize, listenerChannel)?.c() // .c? -> subscribe
                }
            } catch (e: Throwable) {
                a_2.a.b(e)
            }

            try {
                val subPing = "ping"
                val microPing = socket?.h(subPing)
                if (microPing == null) {
                    socket?.j(subPing, listenerChannel)?.c() // .c? -> subscribe
                }
            } catch (e: Throwable) {
                a_2.a.b(e)
            }

            try {
                val subPing = "messagecommunity:61974d2f81993023c9c29c58"
                val microPing = socket?.h(subPing)
                if (microPing == null) {
                    socket?.j(subPing, listenerChannel)?.c() // .c? -> subscribe
                }
            } catch (e: Throwable) {
                a_2.a.b(e)
            }

            // Runs on every connect. With the default empty _communitiesID it does nothing.
            subCommunitiesChannel()

            // This runs on Dispatchers.IO after a one second delay, so the broker request is sent
            // after the subscriptions above have been issued.
            launch {
                delay(1000)
                requestBroker()
            }
        }

        override fun onDisconnect(socket: h_2?, event: rd.l_2?) {
            super.onDisconnect(socket, event)
            isConnected = false
            a_2.a.d("onDisconnect client with reason ${event?.a} is need reconnect ${event?.b}")
        }

        override fun onError(socket: h_2?, event: m_2?) {
            // The value is in epoch seconds despite the variable name, so shared.tokenExpired is
            // compared as an epoch-second timestamp.
            val currentNanoTime = Instant.now().epochSecond

            // Expiry is checked before the token-mismatch case, so an expired token always goes
            // through requestToken instead of reconnecting with the stale bearer.
            if (currentNanoTime > shared.tokenExpired) {
                a_2.a.a("Can't connect to socket cause the token is expired")
                a_2.a.a("Current time $currentNanoTime > ${shared.tokenExpired}")

                socket?.d()
                requestToken()
            } else if(_lastTokenUsed != shared.bearer()) {
                a_2.a.a("Can't connect to socket cause the token is different")

                socket?.d()
                connect(true)
            } else {
                a_2.a.a("OnError called without anything")
            }

            super.onError(socket, event)
        }

        override fun onMessage(socket: h_2?, event: rd.q_2?) {
            super.onMessage(socket, event)
            a_2.a.a("OnMessage coming but we never provide with anything")
        }

        override fun onPrivateSub(socket: h_2?, event: rd.s_2?, callback: rd.f0_2?) {
            super.onPrivateSub(socket, event, callback)
            a_2.a.d("onPrivateSub called with channel ${event?.a}")
        }

        override fun onRefresh(socket: h_2?, event: rd.u_2?, callback: rd.f0_2?) {
            super.onRefresh(socket, event, callback)
            a_2.a.d("onRefresh requested with event ${event.toString()}")
        }
    }

    private val listenerChannel = object : e0_2() {
        override fun onPublish(sub: d0_2, event: t_2?) {
            // runBlocking keeps the socket callback thread waiting until emit returns. A
            // MutableSharedFlow with no replay or buffer suspends until every collector has taken
            // the value, and the value is dropped when nobody collects.
            runBlocking {
                super.onPublish(sub, event)
                try {
                    if (event != null) {
                        a_2.a.d("Income message onPublish")
                        val data = String(event.a, Charsets.UTF_8)
                        // Parse failures are caught below, so one bad payload only gets logged and
                        // later publications are still delivered.
                        val broker = _gson.fromJson(data, Broker::class.java)
                        val publish = Publish(
                            channel = sub.b, data = broker
                        )
                        this@SocketCompose._onPublish.emit(publish)
                    }
                } catch (e: Exception) {
                    a_2.a.b(e)
                }
            }
        }

        override fun onSubscribeError(sub: d0_2?, event: b0_2?) {
            super.onSubscribeError(sub, event)
            a_2.a.e("onSubscribeError on ${sub?.b} cause ${event?.a}")
        }

        override fun onSubscribeSuccess(sub: d0_2?, event: c0_2?) {
            super.onSubscribeSuccess(sub, event)
            a_2.a.d("onSubscribeSuccess on ${sub?.b}")
        }
    }

    /**
     * With reconnect set, any existing client is always replaced by a new one built from the
     * current bearer. Without it, a client is only created when none exists.
     */
    fun connect(reconnect: Boolean = false) {
        if(reconnect) {
            client?.d()
            _lastTokenUsed = shared.bearer()
            client = h_2(uri, r_2().apply {
                a = mapOf(
                    Pair("Authorization", _lastTokenUsed),
                    Pair("ID", shared.id)
                )
            }, listener).also {
                it.q.submit(c_2(it, 0))
            }
        } else {
            if (client == null) {
                createClient()
            }
        }
    }

    /**
     * Returns true only when a new client was built. The bearer used is stored in _lastTokenUsed
     * so onError can detect a token change later.
     */
    private fun createClient() : Boolean {
        a_2.a.d("Create client")
        var isNewInstance = false
        if (client == null) {
            a_2.a.d("Generate new Client")

            _lastTokenUsed = shared.bearer()
            client = h_2(uri, r_2().apply {
                a = mapOf(
                    Pair("Authorization", _lastTokenUsed),
                    Pair("ID", shared.id)
                )
            }, listener).also {
                it.q.submit(c_2(it, 0))
            }
            isNewInstance = true
        } else {
            a_2.a.d("Use old Client")
        }

        return isNewInstance
    }

    private fun requestToken() {
        launch {
            a_2.a.d("Request new token from server")
            // The reconnect waits for this suspend callback to finish. If no callback was set, it
            // reconnects with the bearer that is already stored.
            _onRequestToken?.invoke()
            a_2.a.d("Trying to connect to server with new token")
            connect(true)
        }
    }

    private fun subCommunitiesChannel() {
        a_2.a.d("Request channel community size ${_communitiesID.size}")
        // Community IDs become channel names of the form "messagecommunity:<id>". IDs that are
        // already subscribed are skipped.
        _communitiesID.forEach {
            try {
                val subCommunity = "messagecommunity:$it"
                val nanoCommunity = client?.h(subCommunity)
                if (nanoCommunity == null) {
                    client?.j(subCommunity, listenerChannel)?.c() // .c? -> subscribe
                }
            } catch (e: Throwable) {
                a_2.a.b(e)
            }
        }
    }

    /**
     * Only channels that currently have a subscription are touched. Any exception is swallowed, so
     * the remaining IDs are still processed.
     */
    private fun unSubCommunitiesChannel(list: List<String>) {
        list.forEach {
            try {
                val subCommunity = "messagecommunity:$it"
                val currentSub = client?.h(subCommunity)
                if (currentSub != null) {
                    // The flag e is cleared after calling a(true) on the same subscription.
                    currentSub.a(true)
                    currentSub.e = false
                }
            } catch (e: Throwable) {
                // failures are ignored
            }
        }
    }

    /**
     * Coroutines started with launch run on the IO pool with no parent Job, so this scope has
     * nothing that cancels them together.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO


    // Publish Section

    fun requestBroker() {
        // If the client is still null afterwards, the message is silently not sent because of the
        // safe call below.
        if(client == null) createClient()

        val payloadMap = JsonObject()
        val data = createSocketProtocol(payloadMap, "REQUEST_BROKER", shared, _gson)
        client?.l(data, object : j_2 {
            override fun onDone() {
                a_2.a.d("Send typing to server done")
            }
            override fun onFailure(e: Throwable?) {
                a_2.a.c(e, "Failed when send typing to server")
            }
        })
    }

    fun sendBroker(id: String) {
        if(client == null) createClient()

        val payloadMap = JsonObject()
        // The broker ID goes in the "broker_id" field of a "BROKER" frame.
        payloadMap.addProperty("broker_id", id)
        val data = createSocketProtocol(payloadMap, "BROKER", shared, _gson)

        client?.l(data, object : j_2 {
            override fun onDone() {
                a_2.a.d("Send broker to server done")
            }
            override fun onFailure(e: Throwable?) {
                a_2.a.c(e, "Failed when send broker to server")
            }
        })
    }

    fun sendCommunityMessage(
        uid: String,
        communityID: String,
        content: MessageContent
    ) {
        if(client == null) createClient()

        val payloadMap = JsonObject()
        payloadMap.addProperty("uid", uid)
        payloadMap.addProperty("sender_id", shared.id)
        payloadMap.addProperty("community_id", communityID)
        // The content is serialized with the same Gson instance, so Log values use LogTypeAdapter.
        // The fallback after ?: is used when serialization returns null.
        payloadMap.add("content", _gson.toJsonTree(content) ?: com.google.gson.JsonNull.INSTANCE)

        // This local client holds the encoded frame and shadows the field, so the socket has to be
        // reached through this.client.
        val client = createSocketProtocol(payloadMap, "PUBLIC_MESSAGE", shared, _gson)
        client.let {
            this.client?.l(it, object : j_2 {
                override fun onDone() {
                    a_2.a.d("Send community message to server done")
                }

                override fun onFailure(e: Throwable?) {
                    a_2.a.c(e, "Failed when send community message to server")
                }
            })
        }
    }

    fun sendMessage(
        uid: String,
        receiverID: String,
        content: MessageContent,
    ) {
        if (client == null) createClient()

        val payloadMap = JsonObject()
        payloadMap.addProperty("uid", uid)
        payloadMap.addProperty("sender_id", shared.id)
        payloadMap.addProperty("receiver_id", receiverID)
        payloadMap.add("content", _gson.toJsonTree(content) ?: com.google.gson.JsonNull.INSTANCE)

        val client = createSocketProtocol(payloadMap, "PRIVATE_MESSAGE", shared, _gson)
        client.let {
            this.client?.l(it, object : j_2 {
                override fun onDone() {
                    a_2.a.d("Send message to server done")
                }

                override fun onFailure(e: Throwable?) {
                    a_2.a.c(e, "Failed when send message to server")
                }
            })
        }
    }

    fun sendMessageStatus(
        messageID: String,
        status: Long,
    ) {
        if(client == null) createClient()

        val payloadMap = JsonObject()
        payloadMap.addProperty("message_id", messageID)
        // The status is sent as a number, unlike the string fields.
        payloadMap.addProperty("status", status)

        val client = createSocketProtocol(payloadMap, "PRIVATE_MESSAGE_STATUS", shared, _gson)
        client.let {
            this.client?.l(it, object : j_2 {
                override fun onDone() {
                    a_2.a.d("Send message status to server done")
                }

                override fun onFailure(e: Throwable?) {
                    a_2.a.c(e, "Failed when send message status to server")
                }
            })
        }
    }

    // CB section

    /**
     * Sets the callback that fetches a new token before the client reconnects.
     */
    fun setOnRequestToken(cb: (suspend () -> Unit)) {
        _onRequestToken = cb
    }

    /**
     * Stays null until setOnRequestToken is called.
     */
    private var _onRequestToken: (suspend () -> Unit)? = null
}
