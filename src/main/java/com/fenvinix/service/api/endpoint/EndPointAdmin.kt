/*
 * Declares the moderator calls as Retrofit suspend POSTs with no body. The caller's authorization
 * and every target identifier travel as request headers. Each call returns the raw Retrofit
 * Response around a Success of String, so callers check the status before reading it.
 */
package com.fenvinix.service.api.endpoint

import com.fenvinix.service.api.model.Success
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST

interface EndPointAdmin {

    @POST("admin/comment/delete")
    suspend fun commentDelete(
        @Header("Authorization") authorization: String,
        @Header("MongoID") mongoId: String,
        @Header("Comment") commentId: String
    ): Response<Success<String>>

    @POST("admin/reply/delete")
    suspend fun replyDelete(
        @Header("Authorization") authorization: String,
        @Header("MongoID") mongoId: String,
        @Header("Reply") replyId: String
    ): Response<Success<String>>

    @POST("admin/stuk/delete")
    suspend fun stukDelete(
        @Header("Authorization") authorization: String,
        @Header("UserID") userId: String,
        @Header("Stuk") stukId: String
    ): Response<Success<String>>

    /**
     * The ban length goes out as a string header, so callers convert the number themselves; for
     * example, 60 minutes becomes "60".
     */
    @POST("admin/users/banned")
    suspend fun bannedTimeline(
        @Header("Authorization") authorization: String,
        @Header("TargetID") targetId: String,
        @Header("Minutes") minutes: String
    ): Response<Success<String>>
}
