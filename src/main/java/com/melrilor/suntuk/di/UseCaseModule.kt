/*
 * Builds each use case from the endpoints, DAOs and SharedPreference that NetworkModule, DaoModule
 * and UtilsModule provide, passing them straight to the constructor. Dagger resolves every
 * parameter from those modules before calling a provider, so a missing binding fails at compile
 * time rather than at run time. No provider is scoped, so each injection gets a new use case
 * holding its own newly provided dependencies.
 */
package com.melrilor.suntuk.di

import com.fenvinix.service.api.endpoint.EndPointAdmin
import com.fenvinix.service.api.endpoint.EndPointComment
import com.fenvinix.service.api.endpoint.EndPointCommunity
import com.fenvinix.service.api.endpoint.EndPointCommunityMessage
import com.fenvinix.service.api.endpoint.EndPointMedia
import com.fenvinix.service.api.endpoint.EndPointReply
import com.fenvinix.service.api.endpoint.EndPointStuk
import com.fenvinix.service.api.endpoint.EndPointUser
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
import com.fenvinix.service.usecase.AdminUseCase
import com.fenvinix.service.usecase.CommentUseCase
import com.fenvinix.service.usecase.CommunityUseCase
import com.fenvinix.service.usecase.MediaUseCase
import com.fenvinix.service.usecase.ReplyUseCase
import com.fenvinix.service.usecase.ReportUseCase
import com.fenvinix.service.usecase.StukUseCase
import com.fenvinix.service.usecase.UserUseCase
import com.fenvinix.service.utils.shared.SharedPreference
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object UseCaseModule {
    /**
     * Besides the admin endpoint it takes the stuk endpoint and DaoStuk, so it depends on both
     * NetworkModule and DaoModule.
     */
    @Provides
    fun adminUseCase(
        ad: EndPointAdmin,
        ep: EndPointStuk,
        db: DaoStuk,
        sp: SharedPreference
    ): AdminUseCase {
        return AdminUseCase(ad, ep, db, sp)
    }

    /**
     * Receives DaoUser and DaoReportComment besides DaoComment; the same three-DAO shape repeats
     * in replyUseCase and, with media added, in stukUseCase.
     */
    @Provides
    fun commentUseCase(
        ep: EndPointComment,
        db: DaoComment,
        dbR: DaoReportComment,
        dbU: DaoUser,
        sp: SharedPreference
    ): CommentUseCase {
        return CommentUseCase(ep, db, dbR, dbU, sp)
    }

    /**
     * The constructor call passes db before epm, unlike the parameter list, so reorder arguments
     * against the constructor, not against these parameters.
     */
    @Provides
    fun communityUseCase(
        ep: EndPointCommunity,
        epm: EndPointCommunityMessage,
        db: DaoCommunity,
        dbM: DaoMessage,
        sp: SharedPreference
    ): CommunityUseCase {
        return CommunityUseCase(ep, db, epm, dbM, sp)
    }

    /**
     * Needs only the media endpoint and preferences, with no DAO.
     */
    @Provides
    fun mediaUseCase(ep: EndPointMedia, sp: SharedPreference): MediaUseCase {
        return MediaUseCase(ep, sp)
    }

    @Provides
    fun replyUseCase(
        ep: EndPointReply,
        db: DaoReply,
        dbR: DaoReportReply,
        dbU: DaoUser,
        sp: SharedPreference
    ): ReplyUseCase {
        return ReplyUseCase(ep, db, dbR, dbU, sp)
    }

    /**
     * The only use case here built from a DAO alone, with no endpoint or SharedPreference.
     */
    @Provides
    fun reportUseCase(ro: DaoReportPublicMessage): ReportUseCase {
        return ReportUseCase(ro)
    }

    /**
     * Takes two endpoints, stuk and media, giving the longest argument list in this module at six.
     */
    @Provides
    fun stukUseCase(
        ep: EndPointStuk,
        em: EndPointMedia,
        db: DaoStuk,
        dbR: DaoReportStuk,
        dbU: DaoUser,
        sp: SharedPreference
    ): StukUseCase {
        return StukUseCase(ep, em, db, dbR, dbU, sp)
    }

    /**
     * DaoUserBanned and DaoNotification are consumed by no other provider in this module.
     */
    @Provides
    fun usersUseCase(
        ap: EndPointUser,
        db: DaoUser,
        dbB: DaoUserBanned,
        dbNotification: DaoNotification,
        sp: SharedPreference
    ): UserUseCase {
        return UserUseCase(ap, db, dbB, dbNotification, sp)
    }
}
