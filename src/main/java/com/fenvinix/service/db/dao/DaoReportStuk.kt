package com.fenvinix.service.db.dao

import com.fenvinix.service.db.entitiy.ReportStuk
import com.fenvinix.service.utils.findAll
import io.realm.Realm
import io.realm.RealmResults

/**
 * Reports are kept only on this device; the id is the reported stuk's, so reporting it again
 * replaces the row.
 */
class DaoReportStuk {
    fun add(db: Realm, data: ReportStuk) {
        db.beginTransaction()
        db.insertOrUpdate(data)
        db.commitTransaction()
    }

    /**
     * Every stored stuk report, with no filter and no set order.
     */
    fun fetch(db: Realm, async: Boolean = false): RealmResults<ReportStuk> {
        return db.where(ReportStuk::class.java)
            .findAll(async)
    }
}
