// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): the served one
// needs Google Play services and Google's servers to get a token. This one makes a registration
// token once per install and keeps it in the application's preferences.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseMessaging private constructor(private val app: FirebaseApp) {

    val token: Task<String>
        get() {
            val prefs = app.preferences
            val token = prefs.getString(KEY_TOKEN, null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_TOKEN, it).apply() }
            return Tasks.forResult(token)
        }

    companion object {
        private const val KEY_TOKEN = "messaging.token"

        /**
         * This stub makes a new object per call, unlike Firebase's shared instance.
         */
        @JvmStatic
        fun getInstance(): FirebaseMessaging = FirebaseMessaging(FirebaseApp.getInstance())
    }
}
