/*
 * Declares the Retrofit calls for user accounts, plus helpers that build their JSON bodies. Each
 * call is a suspend function that returns the raw Response around a Success payload. A non-2xx
 * status therefore comes back as a Response to inspect, not as an exception. Callers pass their
 * token into the Authorization header exactly as given.
 */
package com.fenvinix.service.api.endpoint

import com.google.gson.JsonObject
import com.fenvinix.service.api.model.NicknameProfile
import com.fenvinix.service.api.model.Success
import com.fenvinix.service.db.entitiy.User
import com.fenvinix.service.db.entitiy.UserBanned
import com.fenvinix.service.db.entitiy.UserCount
import com.fenvinix.service.db.entitiy.UserCurrency
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface EndPointUser {
    /**
     * The body comes from createLoginBody, and the Success payload is a plain string.
     */
    @POST("users/login")
    suspend fun login(@Header("Authorization") accessToken: String, @Body body: JsonObject): Response<Success<String>>

    /**
     * The device's FCM token travels in its own header instead of in a body.
     */
    @POST("users/fcm")
    suspend fun setFcm(@Header("Authorization") token: String, @Header("FCM") fcm: String): Response<Success<String>>

    @GET("users/count")
    suspend fun getCount(@Header("Authorization") token: String): Response<Success<UserCount>>

    @GET("users/currency")
    suspend fun getCurrency(@Header("Authorization") token: String): Response<Success<UserCurrency>>

    /**
     * This is the only call here without an Authorization header.
     */
    @GET("random/profile/nickname")
    suspend fun randomNicknameProfile(): Response<Success<NicknameProfile>>

    @PUT("users/update")
    suspend fun update(@Header("Authorization") token: String, @Body body: JsonObject): Response<Success<String>>

    /**
     * The body comes from createBannedBody, while unBanned takes createUnBannedBody, which has the
     * same target key.
     */
    @POST("users/banned")
    suspend fun banned(@Header("Authorization") token: String, @Body body: JsonObject): Response<Success<String>>

    @POST("users/unbanned")
    suspend fun unBanned(@Header("Authorization") token: String, @Body body: JsonObject): Response<Success<String>>

    /**
     * This uses the same path as banned but with GET, and returns the list of bans.
     */
    @GET("users/banned")
    suspend fun fetchBanned(@Header("Authorization") token: String): Response<Success<List<UserBanned>>>

    @GET("users/id")
    suspend fun getID(@Header("Authorization") token: String): Response<Success<User>>

    companion object {
        // The keys are the server's snake_case names, and each string is sent unchanged.
        fun createLoginBody(
            email: String, displayName: String, phoneNumber: String, photoPath: String
        ): JsonObject {
            return JsonObject().apply {
                addProperty("email", email)
                addProperty("display_name", displayName)
                addProperty("phone_number", phoneNumber)
                addProperty("photo_path", photoPath)
            }
        }

        fun createBannedBody(target: String, title: String, desc: String): JsonObject {
            return JsonObject().apply {
                addProperty("target", target)
                addProperty("title", title)
                addProperty("desc", desc)
            }
        }
        fun createUnBannedBody(target: String):JsonObject{
            return JsonObject().apply {
                addProperty("target",target)
            }
        }

        // This builds the update body, whose keys are the profile and nickname pair that
        // randomNicknameProfile returns.
        fun createUpdateBody(profile: String, nickname: String): JsonObject {
            return JsonObject().apply {
                addProperty("profile", profile)
                addProperty("nickname", nickname)
            }
        }
    }
}
