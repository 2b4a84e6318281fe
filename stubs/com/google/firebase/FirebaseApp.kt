// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common), which needs Google
// services config that isn't here. It gives the running application's context to the other
// Firebase stand-ins, which keep their state in that application's preferences.
package com.google.firebase

import android.app.Application
import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    val name: String get() = DEFAULT_APP_NAME

    internal val preferences get() =
        applicationContext.getSharedPreferences("firebase_stand_in", Context.MODE_PRIVATE)

    companion object {
        const val DEFAULT_APP_NAME = "[DEFAULT]"

        // No init provider runs under Robolectric, so the application is looked up each time:
        // a new application (a new test) gets fresh preferences.
        @JvmStatic
        fun getInstance(): FirebaseApp {
            // A new instance on every call, unlike Firebase, which returns one default app.
            val app = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Application?
            return FirebaseApp(checkNotNull(app) { "No application is running" })
        }
    }
}
