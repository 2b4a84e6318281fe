package com.fenvinix.service.db.dao

import com.fenvinix.service.db.entitiy.Notification
import com.fenvinix.service.utils.findAll
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class DaoNotification {
    /**
     * Returns true only when no notification with data.uid is stored; a known one is left as it
     * is, so it keeps its read state.
     */
    fun insert(db: Realm, data: Notification): Boolean {
        db.beginTransaction()
        // The lookup runs inside the write transaction, which holds Realm's write lock, so two
        // threads cannot both find the uid missing and insert it twice.
        val isNew = db.where(Notification::class.java)
            .equalTo("uid", data.uid)
            .findFirst() == null
        if (isNew) {
            db.insert(data)
        }
        db.commitTransaction()
        return isNew
    }

    /**
     * Counts the notifications not opened yet.
     */
    fun count(db: Realm): Long {
        return db.where(Notification::class.java)
            .equalTo("isOpen", false)
            .count()
    }

    /**
     * Newest first by createAt, at most limit rows.
     */
    fun fetchNotification(db: Realm, limit: Long, async: Boolean = false): RealmResults<Notification> {
        // With Long.MAX_VALUE, as MainViewModel passes, the list has no cap.
        return db.where(Notification::class.java)
            .sort("createAt", Sort.DESCENDING)
            .limit(limit)
            .findAll(async)
    }

    /**
     * Deletes every opened notification.
     */
    fun clearRead(db: Realm) {
        db.beginTransaction()
        db.where(Notification::class.java)
            .equalTo("isOpen", true)
            .findAll()
            .deleteAllFromRealm()
        db.commitTransaction()
    }

    fun markAsRead(db: Realm, uid: String) {
        db.beginTransaction()
        db.where(Notification::class.java)
            .equalTo("uid", uid)
            .findFirst()
            ?.isOpen = true
        db.commitTransaction()
    }
}
