// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService
// (com.google.firebase:firebase-messaging). A service started with ACTION_NEW_TOKEN (extra
// "token") gets onNewToken; any other start with extras is a message for onMessageReceived.
// Like the real one it handles them one at a time off the main thread.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder
import java.util.concurrent.Executors

open class FirebaseMessagingService : Service() {

    private val executor = Executors.newSingleThreadExecutor()

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        executor.execute {
            val token = intent?.getStringExtra("token")
            if (intent?.action == ACTION_NEW_TOKEN && token != null) {
                onNewToken(token)
            } else {
                // Any other action with extras is a message here; Firebase ignores unknown
                // actions.
                intent?.extras?.let { onMessageReceived(RemoteMessage(it)) }
            }
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        executor.shutdown()
        super.onDestroy()
    }

    companion object {
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
    }
}
