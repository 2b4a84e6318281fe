/*
 * Declares Retrofit multipart uploads for message media, profile images, stuk media and stuk voice
 * clips. Each call sends one prebuilt MultipartBody.Part with the authorization header. Each
 * returns the raw Response around a Success of MediaResponse.
 */
package com.fenvinix.service.api.endpoint

import com.fenvinix.service.api.model.MediaResponse
import com.fenvinix.service.api.model.Success
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface EndPointMedia {

    //region Media Message
    @Multipart
    @POST("media/message")
    suspend fun uploadMessage(
        @Header("Authorization") authorization: String,
        @Part part: MultipartBody.Part
    ): Response<Success<MediaResponse>>
    //endregion

    //region Media Profile
    @Multipart
    @POST("media/profile")
    suspend fun uploadProfile(
        @Header("Authorization") authorization: String,
        @Part part: MultipartBody.Part
    ): Response<Success<MediaResponse>>
    //endregion

    //region Media Stuk
    @Multipart
    @POST("media")
    suspend fun uploadStukMedia(
        @Header("Authorization") authorization: String,
        @Part part: MultipartBody.Part
    ): Response<Success<MediaResponse>>
    //endregion

    //region Media Voice
    @Multipart
    @POST("media/voice")
    suspend fun uploadStukVoice(
        @Header("Authorization") authorization: String,
        @Part part: MultipartBody.Part
    ): Response<Success<MediaResponse>>
    //endregion
}
