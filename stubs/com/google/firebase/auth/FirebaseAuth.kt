// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which is not served
// here and needs Google's servers. The signed-in user is kept in the application's preferences;
// the sign-in activity of the FirebaseUI stand-in signs users in.
package com.google.firebase.auth

import com.google.firebase.FirebaseApp

class FirebaseAuth private constructor(private val app: FirebaseApp) {

    val currentUser: FirebaseUser?
        get() {
            val prefs = app.preferences
            val uid = prefs.getString(KEY_UID, null) ?: return null
            return FirebaseUser(app, uid, prefs.getString(KEY_EMAIL, null), prefs.getString(KEY_NAME, null))
        }

    fun signOut() {
        // Unlike Firebase Auth, there are no auth state listeners to notify.
        app.preferences.edit().remove(KEY_UID).remove(KEY_EMAIL).remove(KEY_NAME).remove(KEY_EXPIRY).apply()
    }

    /** What a provider does once it has verified the user: here the caller is trusted. */
    internal fun signIn(uid: String, email: String?, displayName: String?): FirebaseUser {
        app.preferences.edit().putString(KEY_UID, uid).putString(KEY_EMAIL, email)
            .putString(KEY_NAME, displayName).remove(KEY_EXPIRY).apply()
        return FirebaseUser(app, uid, email, displayName)
    }

    companion object {
        internal const val KEY_UID = "auth.uid"
        internal const val KEY_EMAIL = "auth.email"
        internal const val KEY_NAME = "auth.name"
        internal const val KEY_EXPIRY = "auth.token_expiry"

        @JvmStatic
        fun getInstance(): FirebaseAuth = FirebaseAuth(FirebaseApp.getInstance())
    }
}
