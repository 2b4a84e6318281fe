/*
 * Declares the Retrofit calls for communities: create and update, list joined, owned, moderated,
 * popular or searched ones, get a community or the caller's membership, and join or leave as
 * member or moderator. Lookups pass the authorization and any ID or keywords as headers. Create,
 * update, popular and every join or leave send a JsonObject body built by the companion's helpers;
 * popular is a POST whose body carries just the nsfw flag. Each suspend function returns the raw
 * Response around Success, so callers check the status and unwrap the payload.
 */
package com.fenvinix.service.api.endpoint

import com.google.gson.JsonObject
import com.fenvinix.service.api.model.CommunityMemberResponse
import com.fenvinix.service.api.model.CommunityModeratorResponse
import com.fenvinix.service.api.model.Success
import com.fenvinix.service.db.entitiy.Community
import com.fenvinix.service.db.entitiy.CommunityMember
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * getCommunity and getCommunityMember both read the same CommunityID header and differ only in
 * path and result type; the member path keeps its trailing slash as written.
 */
interface EndPointCommunity {

    //region Community Create
    @POST("community/create")
    suspend fun createCommunity(
        @Header("Authorization") authorization: String,
        @Body body: JsonObject
    ): Response<Success<String>>

    /**
     * Body builders for the calls in this interface. Each returns a fresh JsonObject whose keys
     * must match what the server reads, so renaming a key here changes the request for every
     * caller.
     */
    companion object {
        // Produces the createCommunity body: nsfw goes in as a JSON boolean, while icon and
        // background are passed through as plain strings.
        fun createCommunityBody(
            name: String,
            desc: String,
            icon: String,
            background: String,
            nsfw: Boolean,
            language: String
        ): JsonObject {
            return JsonObject().apply {
                addProperty("name", name)
                addProperty("desc", desc)
                addProperty("icon", icon)
                addProperty("background", background)
                addProperty("nsfw", nsfw)
                addProperty("language", language)
            }
        }

        // Has the same name as the fetchPopular call but is told apart by its single Boolean
        // argument. It only builds that call's body; for example, true gives {"nsfw":true}.
        fun fetchPopular(nsfw: Boolean): JsonObject {
            return JsonObject().apply {
                addProperty("nsfw", nsfw)
            }
        }

        // One body serves both joinMemberCommunity and leaveMemberCommunity, since each needs only
        // the community ID.
        fun joinLeaveMemberCommunityBody(community: String): JsonObject {
            return JsonObject().apply {
                addProperty("community", community)
            }
        }

        // Builds the joinModeratorCommunity body. The users argument is written under the singular
        // key user, and the inviter under invited_by.
        fun joinModeratorCommunity(
            community: String,
            invitedBy: String,
            users: String
        ): JsonObject {
            return JsonObject().apply {
                addProperty("community", community)
                addProperty("invited_by", invitedBy)
                addProperty("user", users)
            }
        }

        // Produces the updateCommunity body: the same six fields as createCommunityBody plus id,
        // which names the community being changed.
        fun updatedCommunityBody(
            id: String,
            name: String,
            desc: String,
            icon: String,
            background: String,
            nsfw: Boolean,
            language: String
        ): JsonObject {
            return JsonObject().apply {
                addProperty("id", id)
                addProperty("name", name)
                addProperty("desc", desc)
                addProperty("icon", icon)
                addProperty("background", background)
                addProperty("nsfw", nsfw)
                addProperty("language", language)
            }
        }
    }
    //endregion

    //region Community Joined
    @GET("community/joined")
    suspend fun fetchJoined(
        @Header("Authorization") authorization: String
    ): Response<Success<CommunityMemberResponse>>
    //endregion

    //region Community Mine
    @GET("community/mine")
    suspend fun fetchMine(
        @Header("Authorization") authorization: String
    ): Response<Success<List<Community>>>
    //endregion

    //region Community Fetch Mod
    @GET("community/moderator")
    suspend fun fetchMod(
        @Header("Authorization") authorization: String
    ): Response<Success<CommunityModeratorResponse>>
    //endregion

    //region Community Popular
    @POST("community/popular")
    suspend fun fetchPopular(
        @Header("Authorization") authorization: String,
        @Body body: JsonObject
    ): Response<Success<List<Community>>>
    //endregion

    //region Community Search
    @GET("community/search")
    suspend fun fetchSearch(
        @Header("Authorization") authorization: String,
        @Header("Keywords") keywords: String
    ): Response<Success<List<Community>>>
    //endregion

    //region Community Get
    @GET("community")
    suspend fun getCommunity(
        @Header("Authorization") authorization: String,
        @Header("CommunityID") communityId: String
    ): Response<Success<Community>>
    //endregion

    //region Community Member Get
    @GET("community/member/")
    suspend fun getCommunityMember(
        @Header("Authorization") authorization: String,
        @Header("CommunityID") communityId: String
    ): Response<Success<CommunityMember>>
    //endregion

    //region Community Member Join
    @POST("community/member/join")
    suspend fun joinMemberCommunity(
        @Header("Authorization") authorization: String,
        @Body body: JsonObject
    ): Response<Success<String>>
    //endregion

    //region Community Moderator Join
    @POST("community/moderator/join")
    suspend fun joinModeratorCommunity(
        @Header("Authorization") authorization: String,
        @Body body: JsonObject
    ): Response<Success<String>>
    //endregion

    //region Community Member Leave
    @POST("community/member/leave")
    suspend fun leaveMemberCommunity(
        @Header("Authorization") authorization: String,
        @Body body: JsonObject
    ): Response<Success<String>>
    //endregion

    //region Community Update
    @PUT("community/update")
    suspend fun updateCommunity(
        @Header("Authorization") authorization: String,
        @Body body: JsonObject
    ): Response<Success<String>>
    //endregion
}
