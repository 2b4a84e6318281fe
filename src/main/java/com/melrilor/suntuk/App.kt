/*
 * Boots the application process by setting up a versioned Realm database, wiring the socket to a
 * consumer that stores incoming data through the DAOs, and posting a summary notification whenever
 * that consumer reports counts. At start, if preferences hold both a token and an id, it refreshes
 * an expired Firebase ID token, connects the socket and syncs the user in the background. A
 * separate coroutine collects every socket publish and hands it to the consumer on the IO
 * dispatcher. All coroutines share one application scope whose SupervisorJob keeps a failing child
 * from cancelling the others.
 */
package com.melrilor.suntuk

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.messaging.FirebaseMessaging
import com.melrilor.suntuk.utils.getTokenFlow
import com.melrilor.suntuk.utils.send
import com.fenvinix.service.db.dao.DaoMessage
import com.fenvinix.service.db.dao.DaoNotification
import com.fenvinix.service.socket.Publish
import com.fenvinix.service.socket.SocketCompose
import com.fenvinix.service.socket.SocketConsumer
import com.fenvinix.service.usecase.UserUseCase
import com.fenvinix.service.utils.shared.ISharedPreference
import com.fenvinix.service.utils.shared.SharedPreference
import dagger.hilt.android.HiltAndroidApp
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import java.time.Instant
import javax.inject.Inject

/**
 * Hilt fills the lateinit fields inside super.onCreate(), so nothing in onCreate may read them
 * before that call.
 */
@HiltAndroidApp(Application::class)
class App : Hilt_App(), Configuration.Provider {

    /**
     * Supervisor parent of every coroutine here; a failure in one child leaves its siblings
     * running.
     */
    private val job = SupervisorJob()
    /**
     * Main is only the default dispatcher; every launch in this class overrides it with IO.
     */
    private val applicationScope = CoroutineScope(job + Dispatchers.Main)
    /**
     * Fixed id, so each posted summary replaces the previous one instead of stacking.
     */
    private val idNotification = 25235

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var socket: SocketCompose

    @Inject
    lateinit var socketConsumer: SocketConsumer

    @Inject
    lateinit var daoMessage: DaoMessage

    @Inject
    lateinit var daoNotification: DaoNotification

    @Inject
    lateinit var sharedPreference: SharedPreference

    @Inject
    lateinit var userUseCase: UserUseCase


    /**
     * Returns the instance onCreate assigned, so callers share the connection that feeds the
     * publish collector.
     */
    fun socketGenerated(): SocketCompose {
        return socket
    }

    /**
     * WorkManager builds workers through the Hilt factory, which lets workers receive injected
     * dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()


    override fun onCreate() {
        super.onCreate()
        socket = SocketCompose(this)

        // Realm must be initialised before any configuration is built or any instance is opened.
        Realm.init(this)
        val config = RealmConfiguration.Builder().apply {
            allowWritesOnUiThread(false)
            allowQueriesOnUiThread(false)
            name("Suntuk")
            // Raising this number without adding a matching step in migrate leaves existing
            // databases on the old schema.
            schemaVersion(10)
            migration(::migrate)
        }.build()
        Realm.setDefaultConfiguration(config)
        // Opening and closing the default instance once applies any pending migration now; a
        // failure is only logged, so startup continues.
        val e = runCatching { Realm.getDefaultInstance().close() }.exceptionOrNull()
        e?.let { Timber.e(it) }


        // Built after the socket is assigned, so the consumer reads from the same instance that
        // publishes.
        socketConsumer = SocketConsumer(socket, daoMessage, daoNotification, userUseCase, sharedPreference)
        // The consumer calls back with chat, message and notification counts, which become the
        // summary notification.
        socketConsumer.setNotificationRequest(::onNotificationPublish)
        // The socket calls this suspend callback when it needs a fresh token before continuing.
        socket.setOnRequestToken {
            getToken()
        }
        applicationScope.launch(Dispatchers.IO) {
            val preference = ISharedPreference(this@App)
            // Blank token or id means no signed-in session, so neither the connect nor the sync
            // runs.
            if (preference.token == "" || preference.id == "") {
                return@launch
            }
            val user = FirebaseAuth.getInstance().currentUser
            // A failed refresh is logged only; the socket still connects with whatever token is
            // stored.
            runCatching { checkToken(preference, user) }.onFailure { Timber.e(it) }
            socket.connect(true)
            applicationScope.launch(Dispatchers.IO + job) {
                // Sync errors are forwarded through send() and end this flow without touching the
                // connection.
                userUseCase.syncUser().catch {
                    it.send()
                }.collect()
            }
        }

        applicationScope.launch(Dispatchers.IO + job) {
            // Lives as long as the scope; each item starts its own coroutine in onPublish, so a
            // slow consume never blocks collection.
            socket.publish.collect {
                onPublish(it)
                Timber.d("[AutoStart] Content from socket collected with data $it")
            }
        }

        // Runs last in onCreate and clears all notifications left from earlier runs.
        createBrokerNotificationChannel()
    }

    private suspend fun checkToken(sharedPreference: SharedPreference, user: FirebaseUser?) {
        // Without a Firebase user there is nothing to refresh.
        if (user == null) {
            return
        }
        Timber.d("Check token in apps")
        val expired = sharedPreference.tokenExpired
        val currentDate = Instant.now().epochSecond
        // Both values are epoch seconds; e.g. expiry 1000 and now 1001 triggers a refresh, while
        // now 1000 does not.
        if (currentDate > expired) {
            Timber.e("Token is expired we should get new one")
            // Passing false lets Firebase return a cached token if it is still valid rather than
            // forcing a network refresh.
            val token = user.getIdToken(false).await()
            // A null token is stored as an empty string, which the check in onCreate treats as
            // signed out on the next start.
            sharedPreference.token = token.token ?: ""
            sharedPreference.tokenExpired = token.expirationTimestamp

            // The FCM token is re-sent on each refresh; errors from the server call are logged and
            // swallowed.
            val fcmToken = FirebaseMessaging.getInstance().token.await()
            userUseCase.setFcm(fcmToken)
                .onCompletion {
                    Timber.d("Send firebase token to server")
                }
                .catch {
                    Timber.e(it)
                }.collect()
        }
    }

    private fun getContent(chatCount: Long, messageCount: Long, notificationCount: Long): String {
        // E.g. (2, 5, 1) gives "5 Message from 2 Chats include 1 Notification.", (0, 0, 3) gives
        // "3 Notification.", and (2, 5, 0) or (0, 3, 1) fall through to the message form.
        return if (chatCount != 0L && messageCount != 0L && notificationCount != 0L) {
            "$messageCount Message from $chatCount Chats include $notificationCount Notification."
        } else if (chatCount == 0L && messageCount == 0L && notificationCount != 0L) {
            "$notificationCount Notification."
        } else {
            "$messageCount Message from $chatCount Chats."
        }
    }

    private suspend fun getToken() {
        runCatching {
            // Waits for the first emission only; the extension receives the preferences so it can
            // store the new token there.
            FirebaseAuth.getInstance().currentUser.getTokenFlow(sharedPreference).first()
        }.onSuccess {
            Timber.d("Change token is Successfully!")
        }.onFailure {
            // Errors are logged, not rethrown, so the socket's token request never sees an
            // exception.
            Timber.e(it)
        }
    }

    private fun onNotificationPublish(chatCount: Long, messageCount: Long, notificationCount: Long) {
        // On Android 8 and later a notification needs its channel to exist before notify.
        createNotificationChannel()
        val manager = NotificationManagerCompat.from(this)
        manager.cancelAll()
        manager.cancel(idNotification)
        // The counts are turned into text by getContent inside the builder.
        val notification = buildNotification(chatCount, messageCount, notificationCount)
        manager.notify(idNotification, notification)
    }

    private fun onPublish(publish: Publish) {
        // Each publish gets its own IO coroutine under the supervisor, so one failed consume does
        // not stop the collector.
        applicationScope.launch(Dispatchers.IO) {
            socketConsumer.consume(publish.channel, publish.broker)
        }
    }


    private fun buildNotification(
        chatCount: Long,
        messageCount: Long,
        notificationCount: Long
    ): Notification {
        val mainIntent = Intent(this, MainActivity::class.java)
        // SINGLE_TOP reuses a MainActivity already on top instead of stacking a new one.
        mainIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val pending = PendingIntent.getActivity(
            this,
            0,
            mainIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val content = getContent(chatCount, messageCount, notificationCount)
        // The id must match the channel created in createNotificationChannel.
        val builder = NotificationCompat.Builder(this, "main_channel")
        // Only used below Android 8; from then on the channel's sound applies.
        builder.setSound(Uri.parse("android.resource://${packageName}/${R.raw.suntuk_notif}"))
        builder.setContentTitle("Suntuks")
        builder.setContentText(content)
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setTicker("Suntuks notifications")
        builder.setContentIntent(pending)

        return builder.build()
    }


    private fun createNotificationChannel() {
        // Channels exist only from Android 8; re-creating an existing id keeps the user's sound
        // and importance settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            val uri = Settings.System.DEFAULT_NOTIFICATION_URI
            val name = "main_channel"
            val description = "This is main notification for Message,Comments,Reply"
            // Raw resource URI that plays the bundled notification sound.
            val custom = Uri.parse("android.resource://${packageName}/${R.raw.suntuk_notif}")

            val manager = NotificationManagerCompat.from(this)

            var channel: NotificationChannel? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                // Channel id "main_channel" with the user-visible name "Notification".
                channel = NotificationChannel(name, "Notification", importance)
                channel.description = description
                channel.group = null
                channel.setShowBadge(true)
                // Sonification attributes let the custom sound play as a notification sound.
                channel.setSound(custom, audioAttributes)
                channel.enableLights(false)
                channel.lightColor = Color.TRANSPARENT
                channel.vibrationPattern = null
                channel.enableVibration(true)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(channel!!)
            }

        }
    }

    /**
     * Creates the low-importance "trigger" channel and clears every notification already shown.
     */
    private fun createBrokerNotificationChannel() {
        val manager = NotificationManagerCompat.from(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val uri = Settings.System.DEFAULT_NOTIFICATION_URI
            val name = "trigger"
            val description = "This is main notification about sync broker"
            val audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT

            var channel: NotificationChannel? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_LOW
                channel = NotificationChannel(name, "Trigger", importance)
                channel.description = description
                channel.group = null
                channel.setShowBadge(true)
                channel.setSound(uri, audioAttributes)
                channel.enableLights(false)
                channel.lightColor = Color.TRANSPARENT
                channel.vibrationPattern = null
                // Unlike the main channel, this one does not vibrate.
                channel.enableVibration(false)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(channel!!)
            }

        }
        manager.cancelAll()
    }


    companion object {
        /**
         * Fixed addresses of public legal documents.
         */
        const val TERM_USE = "https://api.chatapp.example/v1/android/public/terms.html"
        const val PRIVACY_POLICY = "https://api.chatapp.example/v1/android/public/privacy.html"
        const val ICON_LICENSE =
            "https://bucket.chatapp.example/app/public/server/icon_license.pdf"


        /**
         * Steps are chained: each block matches the current version, changes the schema and bumps
         * the counter, so a database at version 6 runs the 6, 7, 8 and 9 steps in one call.
         */
        private fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
            val schema = realm.schema
            // Shadowed as a var because parameters are read-only.
            var oldVersion = oldVersion
            if (oldVersion == 3L) {
                // Voice fields are required strings plus two primitive longs that default to zero.
                val voice = schema.create("Voice")
                    .addField("path", String::class.java, FieldAttribute.REQUIRED)
                    .addField("filename", String::class.java, FieldAttribute.REQUIRED)
                    .addField("size", Long::class.javaPrimitiveType)
                    .addField("duration", Long::class.javaPrimitiveType)


                // The safe call skips the link when StukContent is absent from the schema.
                schema.get("StukContent")?.addRealmObjectField("voice", voice)
                oldVersion++
            }
            if (oldVersion == 4L) {
                schema.get("Stuk")
                    ?.addField("isFavorite", Boolean::class.javaPrimitiveType)
                    ?.addField("isSearch", Boolean::class.javaPrimitiveType)
                oldVersion++
            }
            if (oldVersion == 5L) {
                // The primary key field is also required, so every report carries a non-null id.
                schema.create("ReportStuk")
                    .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("created", Long::class.javaPrimitiveType)

                oldVersion++
            }
            if (oldVersion == 6L) {
                schema.create("ReportComment")
                    .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("stukID", String::class.java, FieldAttribute.REQUIRED)
                    .addField("created", Long::class.javaPrimitiveType)

                schema.create("ReportReply")
                    .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("stukID", String::class.java, FieldAttribute.REQUIRED)
                    .addField("commentID", String::class.java, FieldAttribute.REQUIRED)
                    .addField("created", Long::class.javaPrimitiveType)
                oldVersion++
            }
            if (oldVersion == 7L) {
                schema.get("Message")
                    ?.addField("isLocalDelete", Boolean::class.javaPrimitiveType)
                oldVersion++
            }
            if (oldVersion == 8L) {
                schema.get("User")
                    ?.addField("isAdmin", Boolean::class.javaPrimitiveType)
                oldVersion++
            }
            // Last step, which brings the schema to version 10, so the counter is not bumped.
            if (oldVersion == 9L) {
                schema.create("ReportPublicMessage")
                    .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("communityID", String::class.java, FieldAttribute.REQUIRED)
                    .addField("created", Long::class.javaPrimitiveType)
            }
        }
    }
}
