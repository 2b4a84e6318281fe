// Stand-in for FirebaseUI Auth's AuthUI (com.firebaseui:firebase-ui-auth), which is not served here
// with a Firebase it can run on. Providers are only named; the sign-in itself is KickoffActivity's.
package com.firebase.ui.auth

import android.content.Context
import android.os.Parcelable
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import kotlinx.parcelize.Parcelize

class AuthUI private constructor(val app: FirebaseApp) {

    fun signOut(context: Context): Task<Void> {
        // Finishes at once, unlike FirebaseUI, whose task also waits on signing out of Google.
        FirebaseAuth.getInstance().signOut()
        return Tasks.forResult<Void>(null)
    }

    /** A sign-in method offered to the user; two configs are equal when their providers are. */
    @Parcelize
    data class IdpConfig internal constructor(val providerId: String) : Parcelable {
        class GoogleBuilder {
            fun build() = IdpConfig(GOOGLE_PROVIDER)
        }

        class EmailBuilder {
            fun build() = IdpConfig(EMAIL_PROVIDER)
        }
    }

    companion object {
        private const val GOOGLE_PROVIDER = "google.com"
        private const val EMAIL_PROVIDER = "password"

        @JvmField
        val SUPPORTED_PROVIDERS: Set<String> = setOf(GOOGLE_PROVIDER, EMAIL_PROVIDER)

        @JvmStatic
        fun getInstance(): AuthUI = AuthUI(FirebaseApp.getInstance())
    }
}
