// Stand-in for Realm Java's Kotlin extensions (io.realm.kotlin): Realm's core is native Android
// code and can't run here; this observes the in-memory store (../Store.kt).
package io.realm.kotlin

import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmObject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf

/**
 * Emits the object now and after each commit that changes it, as a detached copy (Realm emits
 * frozen ones), or null once it is deleted. An unmanaged object is emitted once.
 */
fun <T : RealmModel> T.toFlow(): Flow<T?> {
    val obj = this as RealmObject
    val realm = obj.realm ?: return flowOf(this)
    return callbackFlow {
        val listener = RealmChangeListener<T> { trySend(if (obj.isValid) realm.copyFromRealm(it) else null) }
        listener.onChange(this@toFlow)
        obj.addChangeListener(listener)
        awaitClose { obj.removeChangeListener(listener) }
    }
}
