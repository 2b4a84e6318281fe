package com.fenvinix.service.db

import io.realm.Realm

/**
 * Hands out the single Realm shared by callers of IAppDatabase.getInstance.
 */
interface AppDatabase {
    fun realm(): Realm
}
