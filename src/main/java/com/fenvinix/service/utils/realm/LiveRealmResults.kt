package com.fenvinix.service.utils.realm

import androidx.lifecycle.LiveData
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults
import logging.Logger

/**
 * LiveData's value may only be set on the main thread, so results must come from a main-thread
 * Realm, whose looper delivers the changes. The caller keeps that Realm open.
 */
class LiveRealmResults<T : RealmObject>(private val results: RealmResults<T>) :
    LiveData<List<T>>() {
    /**
     * Publishes a detached copy of the results after each change, so observers never hold rows of
     * the Realm.
     */
    private val listener: RealmChangeListener<RealmResults<T>> = RealmChangeListener<RealmResults<T>> { t ->
        value = t.realm.copyFromRealm(t)
    }

    override fun onActive() {
        super.onActive()
        // Removing before adding keeps a repeated onActive from registering the listener twice.
        results.removeChangeListener(listener)
        results.addChangeListener(listener)
        Logger.d("addChangeListener on Realm LiveRealmResults")
    }

    override fun onInactive() {
        super.onInactive()
        results.removeChangeListener(listener)
        Logger.d("removeChangeListener on Realm LiveRealmResults")
    }
}
