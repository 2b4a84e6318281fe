/*
 * Exposes one Api implementation and each endpoint it holds to Hilt, so a class can ask for a
 * single endpoint type instead of the whole Api. Every endpoint provider takes Api as a parameter,
 * so Dagger first runs retrofit() to build it and then reads the matching property.
 */
package com.melrilor.suntuk.di

import com.fenvinix.service.api.Api
import com.fenvinix.service.api.IApi
import com.fenvinix.service.api.endpoint.EndPointAdmin
import com.fenvinix.service.api.endpoint.EndPointComment
import com.fenvinix.service.api.endpoint.EndPointCommunity
import com.fenvinix.service.api.endpoint.EndPointCommunityMessage
import com.fenvinix.service.api.endpoint.EndPointMedia
import com.fenvinix.service.api.endpoint.EndPointReply
import com.fenvinix.service.api.endpoint.EndPointStuk
import com.fenvinix.service.api.endpoint.EndPointUser
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object NetworkModule {
    /**
     * Returns an IApi typed as Api; because it is unscoped, each endpoint provider call gets a
     * freshly built IApi before its property is read.
     */
    @Provides
    fun retrofit(): Api = IApi()

    @Provides
    fun usersEndPoint(api: Api): EndPointUser = api.users

    @Provides
    fun admin(api: Api): EndPointAdmin = api.admin

    @Provides
    fun commentEndPoint(api: Api): EndPointComment = api.comment

    @Provides
    fun communityEndPoint(api: Api): EndPointCommunity = api.community

    @Provides
    fun communityMessage(api: Api): EndPointCommunityMessage = api.communityMessage

    @Provides
    fun mediaEndPoint(api: Api): EndPointMedia = api.media

    @Provides
    fun stukEndPoint(api: Api): EndPointStuk = api.stuk

    @Provides
    fun replyEndPoint(api: Api): EndPointReply = api.reply
}
