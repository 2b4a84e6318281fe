/*
 * Supplies the app's Realm through a shared IAppDatabase object that getInstance creates lazily.
 * Every Realm it opens uses one configuration, which names the database file and forbids queries
 * and writes on the UI thread. Callers must therefore use realm() from background threads.
 */
package com.fenvinix.service.db

import io.realm.Realm
import io.realm.RealmConfiguration

class IAppDatabase private constructor() : AppDatabase {

    companion object {

        private var INSTANCE: IAppDatabase? = null

        private val config: RealmConfiguration =
            RealmConfiguration.Builder().run {
                allowQueriesOnUiThread(false)
                allowWritesOnUiThread(false)
                name("Suntuk")
                build()
            }

        @Throws(Exception::class)
        fun getInstance(): AppDatabase {
            // The object is created on a call that finds none stored; later calls return the
            // stored one.
            if (INSTANCE == null) {
                synchronized(IAppDatabase::class) {
                    INSTANCE = IAppDatabase()
                }
            }
            return INSTANCE
                ?: throw Exception("AppDatabase Instance Failed")
        }
    }

    /** A Realm is confined to the thread that opens it, so each call opens one for its caller. */
    override fun realm(): Realm {
        return Realm.getInstance(config)
    }
}
