// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase:firebase-messaging):
// a push message read from the extras it arrived with.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {

    /** The display part, present when the push carried a title. */
    val notification: Notification?
        get() = bundle.getString("gcm.notification.title")?.let { Notification(it) }

    /**
     * Only the title is kept here; Firebase's Notification also carries the body and more.
     */
    class Notification(val title: String?)
}
