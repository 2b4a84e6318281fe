// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which reports to
// Google's servers: non-fatal exceptions are written to the log instead.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun recordException(throwable: Throwable) {
        Log.w("FirebaseCrashlytics", "Non-fatal exception recorded", throwable)
    }

    companion object {
        /**
         * This stub makes a new instance per call; Firebase returns one shared instance.
         */
        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = FirebaseCrashlytics()
    }
}
