/*
 * Declares the Retrofit calls for replies under a comment, mirroring the comment calls. These are:
 * create with a JsonObject body from createReplyBody, fetch a first page, page after or before a
 * timestamp, get, like and remove. Identifiers travel as headers. Each returns the raw Response,
 * so callers check the status and unwrap Success.
 */
package com.fenvinix.service.api.endpoint

import com.google.gson.JsonObject
import com.fenvinix.service.api.model.ReplyResponse
import com.fenvinix.service.api.model.Success
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface EndPointReply {

    //region Reply Post
    @POST("reply/add")
    suspend fun createReply(
        @Header("Authorization") authorization: String,
        @Body body: JsonObject
    ): Response<Success<String>>

    companion object {
        // Builds the createReply body with the same keys as the comment body plus a comment key.
        // This ties a reply to both its stuk and its comment; anonymous is written under its own
        // name.
        fun createReplyBody(
            stuk: String,
            comment: String,
            community: String,
            profile: String,
            nickname: String,
            anonymous: Boolean,
            content: String,
            badgeId: String?
        ): JsonObject {
            return JsonObject().apply {
                addProperty("stuk", stuk)
                addProperty("comment", comment)
                addProperty("community", community)
                addProperty("profile", profile)
                addProperty("nickname", nickname)
                addProperty("anonymous", anonymous)
                addProperty("content", content)
                // As in the comment body, a null badge becomes an empty string, so the key is
                // always present.
                addProperty("badge", badgeId ?: "")
            }
        }
    }
    //endregion

    //region Reply Fetch
    @GET("reply/fetch")
    suspend fun fetchReply(
        @Header("Authorization") authorization: String,
        @Header("CommentID") commentId: String
    ): Response<Success<ReplyResponse>>

    /**
     * CommentID precedes Timestamp here, the reverse of the comment calls' order, so positional
     * callers must match it.
     */
    @GET("reply/fetch/after")
    suspend fun fetchAfterReply(
        @Header("Authorization") authorization: String,
        @Header("CommentID") commentId: String,
        @Header("Timestamp") timestamp: String
    ): Response<Success<ReplyResponse>>

    @GET("reply/fetch/before")
    suspend fun fetchBeforeReply(
        @Header("Authorization") authorization: String,
        @Header("CommentID") commentId: String,
        @Header("Timestamp") timestamp: String
    ): Response<Success<ReplyResponse>>
    //endregion

    //region Reply Get
    @GET("reply")
    suspend fun get(
        @Header("Authorization") authorization: String,
        @Header("ReplyID") replyId: String
    ): Response<Success<ReplyResponse>>
    //endregion

    //region Reply Like
    @PUT("reply/like")
    suspend fun like(
        @Header("Authorization") authorization: String,
        @Header("ReplyID") replyId: String
    ): Response<Success<ReplyResponse>>
    //endregion

    //region Reply Remove
    @DELETE("reply/remove")
    suspend fun removeReply(
        @Header("Authorization") authorization: String,
        @Header("Reply") messageId: String
    ): Response<Success<String>>
    //endregion
}
