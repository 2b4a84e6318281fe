/*
 * Exposes one Realm object as LiveData that publishes detached copies each time the object
 * changes. The change listener is attached only while the LiveData has active observers.
 */
package com.fenvinix.service.utils.realm

import androidx.lifecycle.LiveData
import io.realm.RealmChangeListener
import io.realm.RealmObject
import logging.Logger

class LiveRealmObject<T : RealmObject?>(private val obj: T?) :
    LiveData<T?>() {
    private val listener: RealmChangeListener<T> = RealmChangeListener<T> { t ->
        if (t?.isManaged == true && t.isValid) {
            val realm = t.realm
            // copyFromRealm gives observers an unmanaged snapshot. A deleted, invalid or unmanaged
            // object publishes null instead.
            value = realm?.copyFromRealm(t)
        } else value = null
    }

    override fun onActive() {
        super.onActive()
        // The listener is removed before it is added, so repeated activation never registers it
        // twice.
        obj?.removeChangeListener(listener)
        obj?.addChangeListener(listener)
        Logger.d("addChangeListener on Realm LiveRealmObject")
    }

    override fun onInactive() {
        super.onInactive()
        obj?.removeChangeListener(listener)
        Logger.d("removeChangeListener on Realm LiveRealmObject")
    }
}
