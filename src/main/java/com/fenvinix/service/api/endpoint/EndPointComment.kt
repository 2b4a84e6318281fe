/*
 * Declares the Retrofit calls for comments on a stuk: create, fetch a first page, page forward or
 * back from a timestamp, get one, like and remove. Only creation sends a body, a JsonObject built
 * with createCommentBody in the companion. Every other call carries its identifiers and cursor as
 * headers. Each suspend function returns the raw Response, so callers test isSuccessful and unwrap
 * the Success payload themselves.
 */
package com.fenvinix.service.api.endpoint

import com.google.gson.JsonObject
import com.fenvinix.service.api.model.CommentResponse
import com.fenvinix.service.api.model.Success
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface EndPointComment {

    //region Comment Post
    @POST("comment/add")
    suspend fun createComment(
        @Header("Authorization") authorization: String,
        @Body requestBody: JsonObject
    ): Response<Success<String>>

    companion object {
        // Builds the createComment body by copying each argument under a fixed key. The identity
        // argument is written under the key anonymous, so renaming a parameter does not change
        // what the server receives.
        fun createCommentBody(
            stuk: String,
            community: String,
            profile: String,
            nickname: String,
            identity: Boolean,
            content: String,
            badgeId: String?
        ): JsonObject {
            return JsonObject().apply {
                addProperty("stuk", stuk)
                addProperty("community", community)
                addProperty("profile", profile)
                addProperty("nickname", nickname)
                addProperty("anonymous", identity)
                addProperty("content", content)
                // A null badge is stored as an empty string rather than left out, so the key is
                // present in every body.
                addProperty("badge", badgeId ?: "")
            }
        }
    }
    //endregion

    //region Comment Fetch
    @GET("comment/fetch")
    suspend fun fetchComment(
        @Header("Authorization") authorization: String,
        @Header("StukID") stukId: String
    ): Response<Success<CommentResponse>>

    /**
     * Timestamp comes before StukID here, but after CommentID in the reply calls. Headers are
     * matched by name, yet positional callers must follow this order.
     */
    @GET("comment/fetch/after")
    suspend fun fetchAfterComment(
        @Header("Authorization") authorization: String,
        @Header("Timestamp") timestamp: String,
        @Header("StukID") stukId: String
    ): Response<Success<CommentResponse>>

    @GET("comment/fetch/before")
    suspend fun fetchBeforeComment(
        @Header("Authorization") authorization: String,
        @Header("Timestamp") timestamp: String,
        @Header("StukID") stukId: String
    ): Response<Success<CommentResponse>>
    //endregion

    //region Comment Get
    @GET("comment")
    suspend fun get(
        @Header("Authorization") authorization: String,
        @Header("CommentID") commentId: String
    ): Response<Success<CommentResponse>>
    //endregion

    //region Comment Like
    @PUT("comment/like")
    suspend fun like(
        @Header("Authorization") authorization: String,
        @Header("CommentID") commentId: String
    ): Response<Success<CommentResponse>>
    //endregion

    //region Comment Remove
    @DELETE("comment/remove")
    suspend fun removeComment(
        @Header("Authorization") authorization: String,
        @Header("Comment") messageId: String
    ): Response<Success<String>>
    //endregion
}
