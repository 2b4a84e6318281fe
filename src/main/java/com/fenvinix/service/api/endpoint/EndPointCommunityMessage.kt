/*
 * Declares the Retrofit calls that page through a community's messages. fetch reads the latest
 * list, and fetchAfter and fetchBefore read the lists on either side of a timestamp. Each returns
 * the raw Response around a Success list of MessageCommunity.
 */
package com.fenvinix.service.api.endpoint

import com.fenvinix.service.api.model.Success
import com.fenvinix.service.db.entitiy.MessageCommunity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * The cursor header is named Time-RFC3339, so callers format the timestamp as RFC 3339 text before
 * passing it. Community-ID uses a hyphen, unlike the CommunityID header in the other community
 * calls.
 */
interface EndPointCommunityMessage {

    //region Fetch Message
    @GET("community/message/latest")
    suspend fun fetch(
        @Header("Authorization") authorization: String,
        @Header("Community-ID") communityId: String
    ): Response<Success<List<MessageCommunity>>>
    //endregion

    //region Fetch After Message
    @GET("community/message/after")
    suspend fun fetchAfter(
        @Header("Authorization") authorization: String,
        @Header("Community-ID") communityId: String,
        @Header("Time-RFC3339") timestamp: String
    ): Response<Success<List<MessageCommunity>>>
    //endregion

    //region Fetch Before Message
    @GET("community/message/before")
    suspend fun fetchBefore(
        @Header("Authorization") authorization: String,
        @Header("Community-ID") communityId: String,
        @Header("Time-RFC3339") timestamp: String
    ): Response<Success<List<MessageCommunity>>>
    //endregion

}
