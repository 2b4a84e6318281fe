/*
 * Helpers that turn Retrofit responses wrapped in Success into a payload or a message, or else
 * throw a Failure built from the error body. Before a Failure is built, the request headers, URL,
 * body and status code are logged. The string extensions add or strip the Server.media prefix on
 * paths.
 */
package com.fenvinix.service.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.fenvinix.service.api.Server
import com.fenvinix.service.api.model.Failure
import com.fenvinix.service.api.model.Success
import logging.Logger
import okhttp3.Request
import retrofit2.Response

/**
 * Builds a Failure from an error body, using code for the status. A null body gives "Internal
 * Client Error!". A body that Gson cannot parse, or that Gson reads as null (for example an empty
 * string), gives "Internal Server Error!".
 */
fun asFailure(errorBody: String?, code: Int = 500, req: Request): Failure {
    Logger.log("Exception Request Header: ${req.headers.toMultimap()}")
    Logger.log("Exception Url: ${req.url}")
    Logger.log("Exception Response: $errorBody")
    Logger.log("Exception Code: $code")
    if (errorBody == null) return Failure(
        code,
        "Internal Client Error!",
        ""
    )
    return try {
        val failure = Gson().fromJson(errorBody, Failure::class.java) ?: return Failure(
            code,
            "Internal Server Error!",
            ""
        )
        // A parsed body keeps its own message, but its code is replaced with the HTTP status code.
        failure.code = code
        failure
    } catch (e: JsonSyntaxException) {
        e.printStackTrace()
        Failure(
            code,
            "Internal Server Error!",
            ""
        )
    }
}

fun <T : Any> Response<Success<T>>.handleMessage(): String {
    // On success, the message wins, then data.toString(). If both are null, a No Content failure
    // is thrown with the status code, e.g. 204.
    return if (isSuccessful) body()?.message ?: body()?.data?.toString() ?: throw noContentFailure(
        raw().code,
        raw().request
    )
    else throw asFailure(errorBody()?.string(), raw().code, raw().request)
}

fun <T : Any> Response<Success<T>>.handleResponse(): T {
    return if (isSuccessful) body()?.data ?: throw noContentFailure(raw().code, raw().request)
    else throw asFailure(errorBody()?.string(), raw().code, raw().request)
}

/**
 * The JvmName annotations keep these wrappers from clashing with the extension functions of the
 * same name on the JVM.
 */
@JvmName("handleMessageOf") fun <T : Any> handleMessage(response: Response<Success<T>>) = response.handleMessage()

@JvmName("handleResponseOf") fun <T : Any> handleResponse(response: Response<Success<T>>) = response.handleResponse()

private fun noContentFailure(code: Int, req: Request): Failure {
    Logger.log("Exception Request Header: ${req.headers.toMultimap()}")
    Logger.log("Exception Url: ${req.url}")
    Logger.log("Exception Response: No Content")
    Logger.log("Exception Code: $code")
    return Failure(code, "No Content", null)
}

fun String?.plusMediaSuntuk() = "${Server.media}$this"

/**
 * Removes every occurrence of Server.media, not only a leading one. A null receiver stays null.
 */
fun String?.removeMediaSuntuk(): String? {
    if (this == null) return null
    return this.replace(Server.media, "")
}
