/*
 * Builds one Retrofit client and uses it to create the service for each endpoint that Api
 * declares. Requests go over a new OkHttpClient, and Gson turns JSON bodies into objects, with Log
 * values read through LogTypeAdapter. All eight services share the same base URL and converter.
 */
package com.fenvinix.service.api

import com.fenvinix.service.api.endpoint.EndPointAdmin
import com.fenvinix.service.api.endpoint.EndPointComment
import com.fenvinix.service.api.endpoint.EndPointCommunity
import com.fenvinix.service.api.endpoint.EndPointCommunityMessage
import com.fenvinix.service.api.endpoint.EndPointMedia
import com.fenvinix.service.api.endpoint.EndPointReply
import com.fenvinix.service.api.endpoint.EndPointStuk
import com.fenvinix.service.api.endpoint.EndPointUser
import com.fenvinix.service.db.entitiy.doc.Log
import com.fenvinix.service.utils.gson.LogTypeAdapter
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

/**
 * Retrofit over OkHttp against [Server.api]; the Gson reads the server's ISO-8601 `log` times
 * through LogTypeAdapter.
 */
class IApi : Api {
    /**
     * Server.api is read only once, here, so changing the suntuk.server property after an IApi is
     * built does not redirect it. Retrofit needs the base URL to end in '/', and both forms of
     * Server.api do.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(Server.api)
        .client(OkHttpClient())
        .addConverterFactory(
            GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(Log::class.java, LogTypeAdapter()).create())
        )
        .build()

    /**
     * retrofit.create() takes the service interface from the declared property type, so each type
     * annotation here chooses which service is built.
     */
    override val users: EndPointUser = retrofit.create()
    override val admin: EndPointAdmin = retrofit.create()
    override val comment: EndPointComment = retrofit.create()
    override val community: EndPointCommunity = retrofit.create()
    override val communityMessage: EndPointCommunityMessage = retrofit.create()
    override val media: EndPointMedia = retrofit.create()
    override val stuk: EndPointStuk = retrofit.create()
    override val reply: EndPointReply = retrofit.create()
}
