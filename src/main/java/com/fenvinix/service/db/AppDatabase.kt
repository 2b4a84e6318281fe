package com.fenvinix.service.db

import io.realm.Realm

/**
 * Hands out a Realm of the app's configuration for the calling thread.
 */
interface AppDatabase {
    fun realm(): Realm
}
