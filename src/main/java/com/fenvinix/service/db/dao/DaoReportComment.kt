package com.fenvinix.service.db.dao

import com.fenvinix.service.db.entitiy.ReportComment
import com.fenvinix.service.utils.findAll
import io.realm.Realm
import io.realm.RealmResults

/**
 * Reports are kept only on this device; the id is the reported comment's, so reporting it again
 * replaces the row.
 */
class DaoReportComment {
    fun add(db: Realm, data: ReportComment) {
        db.beginTransaction()
        db.insertOrUpdate(data)
        db.commitTransaction()
    }

    /**
     * Only reports of comments under the given stuk; an unknown stukId gives empty results, not
     * null.
     */
    fun fetch(db: Realm, stukId: String, async: Boolean = false): RealmResults<ReportComment> {
        return db.where(ReportComment::class.java)
            .equalTo("stukID", stukId)
            .findAll(async)
    }
}
