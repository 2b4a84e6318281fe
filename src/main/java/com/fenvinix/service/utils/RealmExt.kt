/*
 * Realm helpers that pick sync or async queries, wrap objects and results as live data, and turn
 * them into Flows. The Flows emit a detached copy once at start and again on each change. A
 * separate helper deep-copies any object through a Gson JSON round trip.
 */
package com.fenvinix.service.utils

import com.google.gson.Gson
import com.fenvinix.service.utils.realm.LiveRealmObject
import com.fenvinix.service.utils.realm.LiveRealmResults
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

/**
 * Async query methods
 */
fun <T : RealmObject> RealmQuery<T>.findAll(async: Boolean): RealmResults<T> {
    // With async true the results start unloaded and fill in later, so callers should not read
    // them at once.
    return if (async) findAllAsync() else findAll()
}

fun <T : RealmObject> RealmQuery<T>.findFirst(async: Boolean): T? {
    return if (async) findFirstAsync() else findFirst()
}

/**
 * Realm auto-updating objects
 */
fun <T  : RealmObject?> T.asLiveData(): LiveRealmObject<T> = LiveRealmObject(this)

fun <T : RealmObject> RealmResults<T>.asLiveData(): LiveRealmResults<T> =
        LiveRealmResults(this)

/**
 * Realm Flow
 */
fun <T : RealmObject?> T.asFlow(): Flow<T?> = callbackFlow {
    // A null or unmanaged receiver throws IllegalArgumentException here, before anything is
    // emitted.
    require(this@asFlow?.isManaged == true) { "Flow only supports on managed RealmModel instances!" }

    //Send initial data to flow
    if (this@asFlow != null && !this@asFlow.isValid) {
        send(null)
    } else {
        try {
            // copyFromRealm detaches the object, so collectors keep a plain snapshot that later
            // Realm writes do not change.
            send(this@asFlow?.let { obj -> obj.realm?.copyFromRealm(obj) })
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    val listener = RealmChangeListener<T> { t ->
        if (t != null && t.isManaged && t.isValid && t.isLoaded) {
            // A deleted or not-yet-loaded object reaches collectors as a null emission.
            trySendBlocking(t.realm?.copyFromRealm(t))
        } else {
            trySendBlocking(null)
        }
    }

    //Register a change listener
    this@asFlow?.addChangeListener(listener)

    //Remove the change listener when the flow is closed
    awaitClose { this@asFlow?.removeChangeListener(listener) }
}

fun <T : RealmObject> RealmResults<T>.asFlow(): Flow<List<T>> = callbackFlow {
    //Send initial data to flow
    try {
        send(this@asFlow.realm.copyFromRealm(this@asFlow as RealmResults<T>))
    } catch (e: Throwable) {
        Timber.e(e)
    }

    // Each change sends a full detached copy of the list; the change set is ignored.
    val listener = OrderedRealmCollectionChangeListener<RealmResults<T>> { t, _ ->
        this.trySendBlocking(t.realm.copyFromRealm(t))
    }

    this@asFlow.addChangeListener(listener)

    //Remove the change listener when the flow is closed
    awaitClose { this@asFlow.removeChangeListener(listener) }
}

/**
 * Realm Copy
 */

fun <T> copy(obj: T?, clazz: Class<T>): T? {
    // Serializing and then parsing gives a new object graph with no link to obj; any field Gson
    // skips comes back unset.
    return Gson().fromJson(Gson().toJson(obj), clazz)
}
