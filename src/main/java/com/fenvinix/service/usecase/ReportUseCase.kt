/*
 * Reads and records public-message reports through the report DAO. Reads pass a Realm the caller
 * supplies to the DAO and return its results for one community. A new report is built, stored
 * through a Realm the flow opens itself, and emitted once the flow is collected.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.db.dao.DaoReportPublicMessage
import com.fenvinix.service.db.entitiy.ReportPublicMessage
import io.realm.Realm
import io.realm.RealmResults
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReportUseCase(private val daoPublicMessage: DaoReportPublicMessage) {

    fun getReport(realm: Realm, community: String, delete: Boolean): RealmResults<ReportPublicMessage> {
        return daoPublicMessage.fetch(realm, community, delete)
    }

    /**
     * Always passes true as the delete flag to getReport.
     */
    fun fetchPublicReport(realm: Realm, community: String) = getReport(realm, community, true)

    fun reportPublicMessage(community: String, messageID: String): Flow<ReportPublicMessage> {
        return flow {
            val realm = Realm.getDefaultInstance()
            val report = ReportPublicMessage().apply {
                id = messageID
                communityID = community
                // created holds milliseconds since the Unix epoch.
                created = Instant.now().toEpochMilli()
            }
            daoPublicMessage.add(realm, report)
            realm.close()
            emit(report)
        }
    }
}
