/*
 * Checks the Retrofit response helpers and the Log type adapter on hand-built Responses, with no
 * server. ISO time strings become milliseconds and serialize back, and error bodies become a
 * Failure with the HTTP status and the body's error_message. Non-JSON and empty bodies get
 * fallbacks, and a success envelope without data gives its message from handleMessage but fails
 * handleResponse.
 */
package com.fenvinix.service.utils

import com.fenvinix.service.api.model.Failure
import com.fenvinix.service.api.model.Success
import com.fenvinix.service.db.entitiy.doc.Log
import com.fenvinix.service.utils.gson.LogTypeAdapter
import com.google.gson.GsonBuilder
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.Response

class RetrofitExtTest {
    /**
     * A minimal okhttp Response with the given status, as Retrofit's success and error factories
     * need one.
     */
    private fun raw(code: Int) = okhttp3.Response.Builder()
        .request(Request.Builder().url("http://localhost/stuk").build())
        .protocol(Protocol.HTTP_1_1).code(code).message("x").build()

    @Test
    fun logIsReadFromIsoStrings() {
        val gson = GsonBuilder().registerTypeAdapter(Log::class.java, LogTypeAdapter()).create()
        // The fraction in "00:00:02.5Z" is kept: 2.5 s reads as 2500 ms.
        val log = gson.fromJson("""{"created":"1970-01-01T00:00:01Z","updated":"1970-01-01T00:00:02.5Z"}""", Log::class.java)
        assertEquals(1000L, log.created)
        assertEquals(2500L, log.updated)
        // Serializing and reading again still gives 2500, so the adapter writes a form it can read
        // back.
        assertEquals(2500L, gson.fromJson(gson.toJson(log), Log::class.java).updated)
    }

    @Test
    fun errorBodyBecomesFailureWithHttpStatus() {
        // The body's code is 1 and the raw status 403; the Failure is expected to carry 403.
        val response = Response.error<Success<String>>(
            """{"code":1,"error_message":"banned","error_stack":"s"}""".toResponseBody(), raw(403)
        )
        val failure = assertThrows(Failure::class.java) { response.handleResponse() }
        assertEquals(403, failure.code)
        assertEquals("banned", failure.errorMessage)

        // A body that is not JSON gives the fixed message "Internal Server Error!", here with
        // status 502.
        val html = Response.error<Success<String>>("<html>".toResponseBody(), raw(502))
        assertEquals("Internal Server Error!", assertThrows(Failure::class.java) { html.handleMessage() }.errorMessage)
        // An empty body still yields a Failure, carrying the HTTP status 500.
        val empty = Response.error<Success<String>>("".toResponseBody(), raw(500))
        assertEquals(500, assertThrows(Failure::class.java) { empty.handleMessage() }.code)
    }

    @Test
    fun successWithoutDataIsNoContent() {
        // Success envelope with message "ok" and null data.
        val empty = Response.success(Success<String>("ok", null), raw(200))
        assertEquals("ok", empty.handleMessage())
        assertEquals("No Content", assertThrows(Failure::class.java) { empty.handleResponse() }.errorMessage)
    }
}
