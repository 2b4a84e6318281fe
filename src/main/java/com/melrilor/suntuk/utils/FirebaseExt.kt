/*
 * Renews the Firebase ID token kept in shared preferences after an unauthorized error.
 * requestTokenFirebase checks for a 401 Failure and runs getToken for the current user through a
 * one-shot flow. getToken then stores the new token and its expiry and reports whether it
 * succeeded.
 */
package com.melrilor.suntuk.utils

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.fenvinix.service.api.model.Failure
import com.fenvinix.service.utils.shared.SharedPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await
import timber.log.Timber

suspend fun getToken(baseUser: FirebaseUser?, prefs: SharedPreference): Boolean {
    // A null user yields false and leaves the preferences untouched.
    return baseUser?.let {
        Timber.d("Request new firebase auth token. cause the expired token")
        val token = try {
            baseUser.getIdToken(false).await()
        } catch (t: Throwable) {
            null
        }

        // When fetching fails, the stored token and expiry keep their previous values.
        prefs.token = token?.token ?: prefs.token
        prefs.tokenExpired = token?.expirationTimestamp ?: prefs.tokenExpired
        return@let token?.run {
            Timber.d("firebase auth token already replace with new one")
            true
        } ?: run {
            Timber.d("Can't get firebase auth token from the server")
            false
        }
    } ?: false
}

fun FirebaseUser?.getTokenFlow(shared: SharedPreference): Flow<Boolean> {
    return flow { emit(getToken(baseUser = this@getTokenFlow, prefs = shared)) }
}

suspend fun Throwable.requestTokenFirebase(prefs: SharedPreference): Boolean {
    // Any other throwable, or a code other than 401, gives false without a request.
    return this.takeIf { it is Failure && it.code == 401 }
        ?.let { FirebaseAuth.getInstance().currentUser.getTokenFlow(shared = prefs).first() }
        ?: false
}
