package com.fenvinix.service.utils.realm

import androidx.lifecycle.v_2
import io.realm.RealmChangeListener
import io.realm.RealmObject
import logging.Logger

class LiveRealmObject<T : RealmObject>(private val obj: T?) :
    v_2<T?>() {
    /**
     * Publishes null once the object is unmanaged or deleted, so observers can tell it is gone.
     */
    private val listener: RealmChangeListener<T> = RealmChangeListener<T> { t ->
        if (t?.isManaged == true && t.isValid) {
            val realm = t.realm
            value = realm?.w(t)
        } else value = null
    }

    override fun onActive() {
        super.onActive()
        // Removing before adding keeps a repeated onActive from registering the listener twice.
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
