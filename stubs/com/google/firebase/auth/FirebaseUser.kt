// Stand-in for Firebase Authentication's FirebaseUser (com.google.firebase:firebase-auth). Its ID
// token is "user:<uid>", the form the backend stand-in accepts, valid for an hour.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseUser internal constructor(
    private val app: FirebaseApp,
    val uid: String,
    val email: String?,
    val displayName: String?
) {
    /** Google sign-in gives no phone number. */
    val phoneNumber: String? get() = null

    /** The cached token unless it has expired or [forceRefresh] is set; then a new one. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val prefs = app.preferences
        if (prefs.getString(FirebaseAuth.KEY_UID, null) != uid) {
            return Tasks.forException(IllegalStateException("User $uid is signed out"))
        }
        val now = System.currentTimeMillis() / 1000
        var expiry = prefs.getLong(FirebaseAuth.KEY_EXPIRY, 0)
        if (forceRefresh || expiry <= now) {
            expiry = now + 3600
            prefs.edit().putLong(FirebaseAuth.KEY_EXPIRY, expiry).apply()
        }
        // Firebase returns a signed JWT; this stub gives a plain string.
        return Tasks.forResult(GetTokenResult("user:$uid", expiry))
    }
}
