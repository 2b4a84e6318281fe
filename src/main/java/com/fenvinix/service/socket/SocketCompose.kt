/*
 * Wraps a Centrifuge real-time client that connects to Server.socket with Authorization and ID
 * headers read from shared preferences. Once connected, it subscribes to per-user channels, a
 * global ping channel, one fixed community channel and every community channel set through
 * setCommunitiesID. Each incoming publication is decoded from JSON into a Broker and re-emitted
 * with its channel name through the publish SharedFlow. The send methods build a JsonObject
 * payload, wrap it with createSocketProtocol under a type name, and send it, creating the client
 * first if it is absent. When the connection fails, an expired token runs the callback given to
 * setOnRequestToken before rebuilding the client, and a changed bearer rebuilds the client at
 * once.
 */
package com.fenvinix.service.socket

import android.content.Context
import com.fenvinix.service.api.Server
import com.fenvinix.service.db.entitiy.doc.Log
import com.fenvinix.service.db.entitiy.doc.MessageContent
import com.fenvinix.service.utils.gson.LogTypeAdapter
import com.fenvinix.service.utils.shared.ISharedPreference
import com.fenvinix.service.utils.shared.SharedPreference
import com.google.gson.GsonBuilder
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import io.github.centrifugal.centrifuge.Client
import io.github.centrifugal.centrifuge.CompletionCallback
import io.github.centrifugal.centrifuge.ConnectEvent
import io.github.centrifugal.centrifuge.DisconnectEvent
import io.github.centrifugal.centrifuge.ErrorEvent
import io.github.centrifugal.centrifuge.EventListener
import io.github.centrifugal.centrifuge.MessageEvent
import io.github.centrifugal.centrifuge.Options
import io.github.centrifugal.centrifuge.PrivateSubEvent
import io.github.centrifugal.centrifuge.PublishEvent
import io.github.centrifugal.centrifuge.RefreshEvent
import io.github.centrifugal.centrifuge.SubscribeErrorEvent
import io.github.centrifugal.centrifuge.SubscribeSuccessEvent
import io.github.centrifugal.centrifuge.Subscription
import io.github.centrifugal.centrifuge.SubscriptionEventListener
import io.github.centrifugal.centrifuge.TokenCallback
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
import timber.log.Timber

/**
 * The class is its own CoroutineScope, and its context holds only Dispatchers.IO, so coroutines
 * launched here have no parent job tied to this object.
 */
class SocketCompose(
    private val context: Context
) : CoroutineScope {
    /**
     * User id, bearer and token expiry are read from here at each use, so a value changed between
     * calls is picked up by the next connect or payload.
     */
    private val shared: SharedPreference = ISharedPreference(context)
    /**
     * Used both to decode incoming Broker JSON and to serialise MessageContent and the outgoing
     * protocol frames; Log values go through LogTypeAdapter.
     */
    private val _gson = GsonBuilder()
        .apply { registerTypeAdapter(Log::class.java, LogTypeAdapter()) }
        .create()

    private val uri = Server.socket

    /**
     * Created with no replay and no buffer: emit suspends until every active collector has taken
     * the value, and a publication that arrives while nothing collects is lost.
     */
    private val _onPublish = MutableSharedFlow<Publish>()

    /**
     * Publish from this Socket Service
     */
    val publish: SharedFlow<Publish> = _onPublish.asSharedFlow()

    /**
     * Community ids currently wanted. setCommunitiesID replaces the list, and every onConnect
     * subscribes to the channels in it again.
     */
    private var _communitiesID: List<String> = emptyList()
    /**
     * Null until createClient or connect(true) builds it. The send methods create it on demand,
     * and connect(true) replaces it.
     */
    private var client: Client? = null;
    private val version = 1;
    /**
     * Random per instance and used only in the log line below. The uid parameter of the send
     * methods is a different value.
     */
    private val uid: String

    /// Whether the client is currently connected
    private var isConnected = false

    /// Reasoning when currentToken is differ from the socket connection must reconnect
    private var _lastTokenUsed: String = ""

    init {
        uid = UUID.randomUUID().toString()
        Timber.d("Generated the Socket Compose class with UID $uid")
    }

    private val listener = object : EventListener() {
        override fun onConnect(socket: Client?, event: ConnectEvent?) {
            super.onConnect(socket, event)
            isConnected = true
            Timber.d("onConnect client with name ${event?.client}")
            try {
                // Channel names are built from shared.id. Checking getSubscription first means a
                // second onConnect on the same client does not create a duplicate subscription.
                // Each channel has its own try block, so one failure does not stop the ones after
                // it.
                val subMessage = "${shared.id}:message"
                val microMessage = socket?.getSubscription(subMessage)
                if (microMessage == null) {
                    socket?.newSubscription(subMessage, listenerChannel)?.subscribe()
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }

            try {
                val subTyping = "${shared.id}:typing"
                val nanoTyping = socket?.getSubscription(subTyping)
                if (nanoTyping == null) {
                    socket?.newSubscription(subTyping, listenerChannel)?.subscribe()
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }

            try {
                val subNotification = "${shared.id}:notification"
                val microNotification = socket?.getSubscription(subNotification)
                if (microNotification == null) {
                    socket?.newSubscription(subNotification, listenerChannel)?.subscribe()
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }

            try {
                val subAuthorize = "${shared.id}:authorize"
                val microAuthorize = socket?.getSubscription(subAuthorize)
                if (microAuthorize == null) {
                    socket?.newSubscription(subAuthorize, listenerChannel)?.subscribe()
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }

            try {
                // This channel name has no user id, so every user joins the same ping channel.
                val subPing = "ping"
                val microPing = socket?.getSubscription(subPing)
                if (microPing == null) {
                    socket?.newSubscription(subPing, listenerChannel)?.subscribe()
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }

            try {
                // This community channel is subscribed for every user, whatever _communitiesID
                // holds.
                val subPing = "messagecommunity:61974d2f81993023c9c29c58"
                val microPing = socket?.getSubscription(subPing)
                if (microPing == null) {
                    socket?.newSubscription(subPing, listenerChannel)?.subscribe()
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }

            // Works through the stored client field rather than the socket argument of this
            // callback.
            subCommunitiesChannel()

            // The broker request goes out one second after connect, on Dispatchers.IO, so this
            // callback returns without waiting for it.
            launch {
                delay(1000)
                requestBroker()
            }
        }

        override fun onDisconnect(socket: Client?, event: DisconnectEvent?) {
            super.onDisconnect(socket, event)
            // Only clears the flag; no reconnect is started here.
            isConnected = false
            Timber.d("onDisconnect client with reason ${event?.reason} is need reconnect ${event?.reconnect}")
        }

        override fun onError(socket: Client?, event: ErrorEvent?) {
            // The comparison is in whole seconds since the epoch, so shared.tokenExpired must use
            // that unit. The expiry check comes before the bearer check. For example, with
            // tokenExpired 1000 and now 1001, the client is dropped and a new token is requested.
            // With now 900 and a bearer that changed since the last connect, the client is rebuilt
            // at once.
            val currentNanoTime = Instant.now().epochSecond

            if (currentNanoTime > shared.tokenExpired) {
                Timber.w("Can't connect to socket cause the token is expired")
                Timber.w("Current time $currentNanoTime > ${shared.tokenExpired}")

                socket?.disconnect()
                requestToken()
            } else if(_lastTokenUsed != shared.bearer()) {
                Timber.w("Can't connect to socket cause the token is different")

                socket?.disconnect()
                connect(true)
            } else {
                Timber.w("OnError called without anything")
            }

            super.onError(socket, event)
        }

        override fun onMessage(socket: Client?, event: MessageEvent?) {
            super.onMessage(socket, event)
            Timber.w("OnMessage coming but we never provide with anything")
        }

        // Only logs after the default handling; this code passes no token to the callback.
        override fun onPrivateSub(socket: Client?, event: PrivateSubEvent?, callback: TokenCallback?) {
            super.onPrivateSub(socket, event, callback)
            Timber.d("onPrivateSub called with channel ${event?.channel}")
        }

        override fun onRefresh(socket: Client?, event: RefreshEvent?, callback: TokenCallback?) {
            super.onRefresh(socket, event, callback)
            Timber.d("onRefresh requested with event ${event.toString()}")
        }
    }

    /**
     * One listener instance serves every channel subscribed by this class.
     */
    private val listenerChannel = object : SubscriptionEventListener() {
        override fun onPublish(sub: Subscription, event: PublishEvent?) {
            // runBlocking holds the library's callback thread until emit returns, that is, until
            // every collector of publish has received the value.
            runBlocking {
                super.onPublish(sub, event)
                try {
                    if (event != null) {
                        Timber.d("Income message onPublish")
                        // The event bytes are read as UTF-8 JSON. Malformed data makes fromJson
                        // throw, and the error is logged without emitting anything.
                        val data = String(event.data, Charsets.UTF_8)
                        val broker = _gson.fromJson(data, Broker::class.java)
                        // The channel name is kept with the decoded broker, so collectors can tell
                        // the per-user, ping and community streams apart.
                        val publish = Publish(
                            channel = sub.channel, broker = broker
                        )
                        this@SocketCompose._onPublish.emit(publish)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

        override fun onSubscribeError(sub: Subscription?, event: SubscribeErrorEvent?) {
            super.onSubscribeError(sub, event)
            Timber.e("onSubscribeError on ${sub?.channel} cause ${event?.message}")
        }

        override fun onSubscribeSuccess(sub: Subscription?, event: SubscribeSuccessEvent?) {
            super.onSubscribeSuccess(sub, event)
            Timber.d("onSubscribeSuccess on ${sub?.channel}")
        }
    }

    /**
     * With reconnect=true, the old client is always disconnected and a new one is built with the
     * current bearer. With false, a client is created only when none exists, so an existing client
     * is left untouched even if it is disconnected.
     */
    fun connect(reconnect: Boolean = false) {
        if(reconnect) {
            client?.disconnect()
            // Recorded so onError can tell whether the stored bearer has changed since this
            // connection was made.
            _lastTokenUsed = shared.bearer()
            client = Client(uri, Options().apply {
                headers = mapOf(
                    Pair("Authorization", _lastTokenUsed),
                    Pair("ID", shared.id)
                )
            }, listener).also {
                it.connect()
            }
        } else {
            if (client == null) {
                createClient()
            }
        }
    }

    /**
     * Returns true only when it built and started a new client, and false when one already
     * existed.
     */
    private fun createClient() : Boolean {
        Timber.d("Create client")
        var isNewInstance = false
        if (client == null) {
            Timber.d("Generate new Client")

            // Same bookkeeping as in connect(true): the bearer sent in the header is remembered
            // for the comparison in onError.
            _lastTokenUsed = shared.bearer()
            client = Client(uri, Options().apply {
                headers = mapOf(
                    Pair("Authorization", _lastTokenUsed),
                    Pair("ID", shared.id)
                )
            }, listener).also {
                it.connect()
            }
            isNewInstance = true
        } else {
            Timber.d("Use old Client")
        }

        return isNewInstance
    }

    /**
     * Runs on IO and suspends until the token callback finishes before reconnecting. If no
     * callback was set, it reconnects with whatever bearer is stored.
     */
    private fun requestToken() {
        launch {
            Timber.d("Request new token from server")
            _onRequestToken?.invoke()
            Timber.d("Trying to connect to server with new token")
            connect(true)
        }
    }

    /**
     * Subscribes the channels of communities new in the list and unsubscribes those left out.
     */
    fun setCommunitiesID(list: List<String>) {
        // Example: old [a, b, c] and new [b, d] unsubscribes a and c, then the loop skips b
        // because it is already subscribed and adds d. If the client is null, nothing is
        // subscribed until the next onConnect.
        unSubCommunitiesChannel(_communitiesID - list.toSet())
        _communitiesID = list
        subCommunitiesChannel()
    }

    private fun subCommunitiesChannel() {
        Timber.d("Request channel community size ${_communitiesID.size}")
        _communitiesID.forEach {
            try {
                val subCommunity = "messagecommunity:$it"
                val nanoCommunity = client?.getSubscription(subCommunity)
                if (nanoCommunity == null) {
                    client?.newSubscription(subCommunity, listenerChannel)?.subscribe()
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    /**
     * Unsubscribing alone would leave the entry in the client. Removing it lets a later
     * newSubscription for the same channel succeed.
     */
    private fun unSubCommunitiesChannel(list: List<String>) {
        list.forEach {
            try {
                val subCommunity = "messagecommunity:$it"
                val currentSub = client?.getSubscription(subCommunity)
                if (currentSub != null) {
                    currentSub.unsubscribe()
                    client?.removeSubscription(currentSub)
                }
            } catch (e: Throwable) {
                // failures are ignored
            }
        }
    }

    /**
     * Dispatchers.IO is returned on every access.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO


    // Publish Section

    fun requestBroker() {
        // createClient starts the connection and returns at once; the send below follows without
        // waiting for onConnect.
        if(client == null) createClient()

        val payloadMap = JsonObject()
        // The payload is empty; the message type alone tells the server what is asked.
        val data = createSocketProtocol(payloadMap, "REQUEST_BROKER", shared, _gson)
        client?.send(data, object : CompletionCallback {
            override fun onDone() {
                Timber.d("Send typing to server done")
            }
            override fun onFailure(e: Throwable?) {
                Timber.e(e, "Failed when send typing to server")
            }
        })
    }

    fun sendBroker(id: String) {
        if(client == null) createClient()

        val payloadMap = JsonObject()
        // The broker id is the only field of a BROKER message.
        payloadMap.addProperty("broker_id", id)
        val data = createSocketProtocol(payloadMap, "BROKER", shared, _gson)

        client?.send(data, object : CompletionCallback {
            override fun onDone() {
                Timber.d("Send broker to server done")
            }
            override fun onFailure(e: Throwable?) {
                Timber.e(e, "Failed when send broker to server")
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
        // This uid is the caller's parameter, not the instance's log uid.
        payloadMap.addProperty("uid", uid)
        payloadMap.addProperty("sender_id", shared.id)
        payloadMap.addProperty("community_id", communityID)
        // The content is serialised as a nested JSON tree, with JsonNull as the fallback when no
        // tree comes back.
        payloadMap.add("content", _gson.toJsonTree(content) ?: JsonNull.INSTANCE)

        // This local named client shadows the field, which is why the send goes through
        // this.client.
        val client = createSocketProtocol(payloadMap, "PUBLIC_MESSAGE", shared, _gson)
        client.let {
            this.client?.send(it, object : CompletionCallback {
                override fun onDone() {
                    Timber.d("Send community message to server done")
                }

                override fun onFailure(e: Throwable?) {
                    Timber.e(e, "Failed when send community message to server")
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
        // Same shape as a community message, but addressed with receiver_id instead of
        // community_id.
        payloadMap.addProperty("receiver_id", receiverID)
        payloadMap.add("content", _gson.toJsonTree(content) ?: JsonNull.INSTANCE)

        // Same shadowing as in sendCommunityMessage; the frame is typed PRIVATE_MESSAGE.
        val client = createSocketProtocol(payloadMap, "PRIVATE_MESSAGE", shared, _gson)
        client.let {
            this.client?.send(it, object : CompletionCallback {
                override fun onDone() {
                    Timber.d("Send message to server done")
                }

                override fun onFailure(e: Throwable?) {
                    Timber.e(e, "Failed when send message to server")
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
        // The status is sent as a JSON number.
        payloadMap.addProperty("status", status)

        val client = createSocketProtocol(payloadMap, "PRIVATE_MESSAGE_STATUS", shared, _gson)
        client.let {
            this.client?.send(it, object : CompletionCallback {
                override fun onDone() {
                    Timber.d("Send message status to server done")
                }

                override fun onFailure(e: Throwable?) {
                    Timber.e(e, "Failed when send message status to server")
                }
            })
        }
    }

    // CB section

    /**
     * Sets the callback that fetches a new token before the client reconnects.
     */
    fun setOnRequestToken(cb: (suspend () -> Unit)) {
        // A later call replaces the earlier callback; only requestToken invokes it.
        _onRequestToken = cb
    }

    /**
     * Stays null until setOnRequestToken is called, and requestToken then skips the token fetch.
     */
    private var _onRequestToken: (suspend () -> Unit)? = null
}
