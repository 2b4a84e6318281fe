/*
 * Declares the Retrofit calls for stuks and their feeds. Creation sends a JsonObject body built by
 * one of three companion helpers, for text, image or voice, while every read goes through headers.
 * Feeds come in groups: the caller's own, favorites, timeline, the general feed and a community's
 * feed. Most pair a first fetch with after and before calls that take a Timestamp header as a
 * cursor; favorites have only the first fetch and before. Single stuks can be got, liked, removed
 * or reported, and every call returns the raw Response around Success, so callers test the status
 * before unwrapping.
 */
package com.fenvinix.service.api.endpoint

import com.google.gson.JsonObject
import com.fenvinix.service.api.model.StukResponse
import com.fenvinix.service.api.model.Success
import com.fenvinix.service.db.entitiy.Stuk
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The NSFW flag is sent as a string header, for example "true", only on the caller's own, general
 * and community feeds; timeline, favorites and search take no such flag. In the community paging
 * calls, Timestamp comes before CommunityID, which positional callers must follow. get returns a
 * bare Stuk, while the feed and like calls return StukResponse.
 */
interface EndPointStuk {

    //region Stuk Post
    @POST("stuk/add")
    suspend fun createStuk(
        @Header("Authorization") authorization: String,
        @Body requestBody: JsonObject
    ): Response<Success<String>>

    /**
     * The three body builders share most keys: community, child, profile, nickname, anonymous,
     * text, badge, nsfw, and the three allow flags. They differ only in their media fields, so
     * createStuk receives one of three shapes.
     */
    companion object {
        // Image body: the shared keys plus image_path, file_name, size and ext, which describe an
        // uploaded file.
        fun createImage(
            community: String,
            child: String?,
            profile: String,
            nickname: String,
            anonymous: Boolean,
            text: String,
            imagePath: String?,
            fileName: String?,
            size: Long,
            ext: String?,
            badge: String?,
            nsfw: Boolean,
            allowComment: Boolean,
            allowReply: Boolean,
            allowChat: Boolean
        ): JsonObject {
            // Each call builds a new object, so two bodies never share state and one can be
            // changed without touching another.
            return JsonObject().apply {
                addProperty("community", community)
                // A null child becomes an empty string, so the key is always present; the same
                // holds for badge below.
                addProperty("child", child ?: "")
                addProperty("profile", profile)
                addProperty("nickname", nickname)
                addProperty("anonymous", anonymous)
                addProperty("text", text)
                // Unlike child and badge, a null path, file name or extension is not replaced:
                // Gson's addProperty stores it as JSON null, so these keys can hold null in the
                // object.
                addProperty("image_path", imagePath)
                addProperty("file_name", fileName)
                // size is a Long written as a JSON number, so 2048 stays 2048 rather than becoming
                // the text "2048".
                addProperty("size", size)
                addProperty("ext", ext)
                addProperty("badge", badge ?: "")
                addProperty("nsfw", nsfw)
                // The allow flags are written under the short keys comment, reply and chat, so an
                // allowComment of false gives "comment": false.
                addProperty("comment", allowComment)
                addProperty("reply", allowReply)
                addProperty("chat", allowChat)
            }
        }

        // Text body: only the shared keys and no file fields, so a text stuk differs from an image
        // one by lacking image_path, file_name, size and ext.
        fun createText(
            community: String,
            child: String?,
            profile: String,
            nickname: String,
            anonymous: Boolean,
            text: String,
            badge: String?,
            nsfw: Boolean,
            allowComment: Boolean,
            allowReply: Boolean,
            allowChat: Boolean
        ): JsonObject {
            return JsonObject().apply {
                addProperty("community", community)
                // Same null rule as the image body: child and badge fall back to an empty string.
                addProperty("child", child ?: "")
                addProperty("profile", profile)
                addProperty("nickname", nickname)
                addProperty("anonymous", anonymous)
                addProperty("text", text)
                addProperty("badge", badge ?: "")
                addProperty("nsfw", nsfw)
                addProperty("comment", allowComment)
                addProperty("reply", allowReply)
                addProperty("chat", allowChat)
            }
        }

        // Voice body: the shared keys plus voice_path, file_name, size and duration. It has no ext
        // key, unlike the image body.
        fun createVoice(
            community: String,
            child: String?,
            profile: String,
            nickname: String,
            anonymous: Boolean,
            text: String,
            voicePath: String?,
            duration: Int,
            fileName: String?,
            size: Long,
            badge: String?,
            nsfw: Boolean,
            allowComment: Boolean,
            allowReply: Boolean,
            allowChat: Boolean
        ): JsonObject {
            return JsonObject().apply {
                addProperty("community", community)
                addProperty("child", child ?: "")
                addProperty("profile", profile)
                addProperty("nickname", nickname)
                addProperty("anonymous", anonymous)
                addProperty("text", text)
                // A null voicePath or fileName is stored as JSON null. duration is an Int and
                // never null, so a duration of 0 is written as 0.
                addProperty("voice_path", voicePath)
                addProperty("file_name", fileName)
                addProperty("size", size)
                addProperty("duration", duration)
                addProperty("badge", badge ?: "")
                addProperty("nsfw", nsfw)
                addProperty("comment", allowComment)
                addProperty("reply", allowReply)
                addProperty("chat", allowChat)
            }
        }
    }
    //endregion

    //mine

    //region Mine Stuk Fetch
    @GET("stuk/users/fetch")
    suspend fun fetchStukMine(
        @Header("Authorization") authorization: String,
        @Header("NSFW") allowNsfw: String
    ): Response<Success<StukResponse>>
    //endregion

    //region Mine Stuk Fetch After
    @GET("stuk/users/fetch/after")
    suspend fun fetchAfterStukMine(
        @Header("Authorization") authorization: String,
        @Header("NSFW") allowNsfw: String,
        @Header("Timestamp") timestamp: String
    ): Response<Success<StukResponse>>
    //endregion

    //region Mine Stuk Fetch Before
    @GET("stuk/users/fetch/before")
    suspend fun fetchBeforeStukMine(
        @Header("Authorization") authorization: String,
        @Header("NSFW") allowNsfw: String,
        @Header("Timestamp") timestamp: String
    ): Response<Success<StukResponse>>
    //endregion

    //region Favorite Stuk Fetch
    @GET("stuk/users/favorite")
    suspend fun fetchStukFavorite(
        @Header("Authorization") authorization: String
    ): Response<Success<StukResponse>>
    //endregion

    //region Favorite Stuk Fetch Before
    @GET("stuk/users/favorite/before")
    suspend fun fetchBeforeStukFavorite(
        @Header("Authorization") authorization: String,
        @Header("Timestamp") timestamp: String
    ): Response<Success<StukResponse>>
    //endregion

    //timeline

    //region Timeline Stuk Fetch
    @GET("stuk/timeline")
    suspend fun fetchTimelineStuk(
        @Header("Authorization") authorization: String
    ): Response<Success<StukResponse>>
    //endregion

    //region Timeline Stuk Fetch After
    @GET("stuk/timeline/after")
    suspend fun fetchTimelineAfterStuk(
        @Header("Authorization") authorization: String,
        @Header("Timestamp") timestamp: String
    ): Response<Success<StukResponse>>
    //endregion

    //region Timeline Stuk Fetch Before
    @GET("stuk/timeline/before")
    suspend fun fetchTimelineBeforeStuk(
        @Header("Authorization") authorization: String,
        @Header("Timestamp") timestamp: String
    ): Response<Success<StukResponse>>
    //endregion

    //normal

    //region Stuk Fetch
    @GET("stuk/fetch")
    suspend fun fetchStuk(
        @Header("Authorization") authorization: String,
        @Header("NSFW") nsfw: String
    ): Response<Success<StukResponse>>
    //endregion

    //region Stuk Fetch After
    @GET("stuk/fetch/after")
    suspend fun fetchAfterStuk(
        @Header("Authorization") authorization: String,
        @Header("NSFW") nsfw: String,
        @Header("Timestamp") timestamp: String
    ): Response<Success<StukResponse>>
    //endregion

    //region Stuk Fetch Before
    @GET("stuk/fetch/before")
    suspend fun fetchBeforeStuk(
        @Header("Authorization") authorization: String,
        @Header("NSFW") nsfw: String,
        @Header("Timestamp") timestamp: String
    ): Response<Success<StukResponse>>
    //endregion

    //region Stuk Search
    @GET("stuk/search")
    suspend fun fetchSearch(
        @Header("Authorization") authorization: String,
        @Header("Keywords") keywords: String
    ): Response<Success<StukResponse>>
    //endregion

    // community

    //region Stuk Community Fetch
    @GET("stuk/community/fetch")
    suspend fun fetchStukCommunity(
        @Header("Authorization") authorization: String,
        @Header("NSFW") nsfw: String,
        @Header("CommunityID") communityId: String
    ): Response<Success<StukResponse>>
    //endregion

    //region Stuk Community Fetch After
    @GET("stuk/community/fetch/after")
    suspend fun fetchAfterStukCommunity(
        @Header("Authorization") authorization: String,
        @Header("NSFW") nsfw: String,
        @Header("Timestamp") timestamp: String,
        @Header("CommunityID") communityId: String
    ): Response<Success<StukResponse>>
    //endregion

    //region Stuk Community Fetch Before
    @GET("stuk/community/fetch/before")
    suspend fun fetchBeforeStukCommunity(
        @Header("Authorization") authorization: String,
        @Header("NSFW") nsfw: String,
        @Header("Timestamp") timestamp: String,
        @Header("CommunityID") communityId: String
    ): Response<Success<StukResponse>>
    //endregion

    //region Stuk Get
    @GET("stuk/get")
    suspend fun get(
        @Header("Authorization") authorization: String,
        @Header("StukID") stukId: String
    ): Response<Success<Stuk>>
    //endregion

    //region Stuk Like
    @PUT("stuk/like")
    suspend fun like(
        @Header("Authorization") authorization: String,
        @Header("StukID") stukId: String
    ): Response<Success<StukResponse>>
    //endregion

    //region Stuk Remove
    @DELETE("stuk/remove")
    suspend fun removeStuk(
        @Header("Authorization") authorization: String,
        @Header("Stuk") stukId: String
    ): Response<Success<String>>
    //endregion

    //region Stuk Report
    @POST("stuk/report")
    suspend fun report(
        @Header("Authorization") authorization: String,
        @Header("StukID") stukId: String
    ): Response<Success<String>>
    //endregion
}
