package com.fenvinix.service.db.dao

import com.fenvinix.service.db.entitiy.ReportPublicMessage
import com.fenvinix.service.utils.findAll
import io.realm.Realm
import io.realm.RealmResults

/**
 * Reports are kept only on this device; the id is the reported community message's, so reporting
 * it again replaces the row.
 */
class DaoReportPublicMessage {
    fun add(db: Realm, data: ReportPublicMessage) {
        db.beginTransaction()
        db.insertOrUpdate(data)
        db.commitTransaction()
    }

    /**
     * Reports of messages in one community; the results are empty, never null, when none are
     * stored.
     */
    fun fetch(db: Realm, communityId: String, async: Boolean = false): RealmResults<ReportPublicMessage> {
        return db.where(ReportPublicMessage::class.java)
            .equalTo("communityID", communityId)
            .findAll(async)
    }
}
