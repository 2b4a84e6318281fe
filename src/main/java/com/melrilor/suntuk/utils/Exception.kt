/*
 * Reports any throwable to Crashlytics as a non-fatal exception through send().
 */
package com.melrilor.suntuk.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

fun Throwable.send() {
    FirebaseCrashlytics.getInstance().recordException(this)
}
