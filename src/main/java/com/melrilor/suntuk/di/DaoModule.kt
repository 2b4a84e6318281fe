/*
 * Supplies each DAO type from the service layer to Hilt's application-wide graph, building every
 * one with its no-argument constructor. No provider here is scoped, so Dagger calls it again for
 * each injection request and every consumer gets a newly created instance. UseCaseModule draws on
 * these bindings when it assembles use cases.
 */
package com.melrilor.suntuk.di

import com.fenvinix.service.db.dao.DaoComment
import com.fenvinix.service.db.dao.DaoCommunity
import com.fenvinix.service.db.dao.DaoMessage
import com.fenvinix.service.db.dao.DaoNotification
import com.fenvinix.service.db.dao.DaoReply
import com.fenvinix.service.db.dao.DaoReportComment
import com.fenvinix.service.db.dao.DaoReportPublicMessage
import com.fenvinix.service.db.dao.DaoReportReply
import com.fenvinix.service.db.dao.DaoReportStuk
import com.fenvinix.service.db.dao.DaoStuk
import com.fenvinix.service.db.dao.DaoUser
import com.fenvinix.service.db.dao.DaoUserBanned
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installing in SingletonComponent makes these bindings reachable from every Hilt component below
 * the application one.
 */
@InstallIn(SingletonComponent::class)
@Module
object DaoModule {
    /**
     * Providers take no parameters and add no dependencies to the graph, so adding a DAO needs
     * only one more function that returns its constructor call.
     */
    @Provides
    fun daoComment(): DaoComment {
        return DaoComment()
    }

    @Provides
    fun daoCommunity(): DaoCommunity {
        return DaoCommunity()
    }

    @Provides
    fun daoMessage(): DaoMessage {
        return DaoMessage()
    }

    @Provides
    fun daoNotification(): DaoNotification {
        return DaoNotification()
    }

    @Provides
    fun daoReply(): DaoReply {
        return DaoReply()
    }

    @Provides
    fun daoReportComment(): DaoReportComment {
        return DaoReportComment()
    }

    @Provides
    fun daoReportPublicMessage(): DaoReportPublicMessage {
        return DaoReportPublicMessage()
    }

    @Provides
    fun daoReportReply(): DaoReportReply {
        return DaoReportReply()
    }

    @Provides
    fun daoReportStuk(): DaoReportStuk {
        return DaoReportStuk()
    }

    @Provides
    fun daoStuk(): DaoStuk {
        return DaoStuk()
    }

    @Provides
    fun daoUser(): DaoUser {
        return DaoUser()
    }

    @Provides
    fun daoUserBanned(): DaoUserBanned {
        return DaoUserBanned()
    }
}
