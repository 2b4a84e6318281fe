package com.fenvinix.service.db.dao

import com.fenvinix.service.db.entitiy.ReportReply
import com.fenvinix.service.utils.findAll
import io.realm.Realm
import io.realm.RealmResults

/**
 * Reports are kept only on this device; the id is the reported reply's, so reporting it again
 * replaces the row.
 */
class DaoReportReply {
    /**
     * Writes in its own transaction, so calling this inside another open transaction on the same
     * Realm throws.
     */
    fun add(db: Realm, data: ReportReply) {
        db.beginTransaction()
        db.insertOrUpdate(data)
        db.commitTransaction()
    }

    /**
     * Reports of replies under any of the given comments; an empty list matches nothing.
     */
    fun fetch(db: Realm, commentIds: List<String>, async: Boolean = false): RealmResults<ReportReply> {
        return db.where(ReportReply::class.java)
            .`in`("commentID", commentIds.toTypedArray())
            .findAll(async)
    }
}
