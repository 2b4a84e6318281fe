/*
 * Runs IApi against a MockWebServer whose root URL is put in the suntuk.server system property
 * before each test, and each test builds IApi() only after that. One test feeds a success envelope
 * and checks three things: handleResponse unwraps its data, ISO log times become epoch
 * milliseconds, and the path and Authorization header go out unchanged. The other feeds a 404
 * error body and checks that it surfaces as a thrown Failure carrying the HTTP status and the
 * body's error_message.
 */
package com.fenvinix.service.api

import com.fenvinix.service.api.model.Failure
import com.fenvinix.service.utils.handleResponse
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test

class IApiTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        // Set after start(), since url() needs the bound port, and cleared again in stop() so no
        // later test inherits it.
        System.setProperty("suntuk.server", server.url("/").toString())
    }

    @After
    fun stop() {
        System.clearProperty("suntuk.server")
        server.shutdown()
    }

    @Test
    fun successEnvelopeGivesData() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"message":"ok","data":{"id":"c1","like":3,"log":{"created":"1970-01-01T00:00:01Z","updated":"1970-01-01T00:00:02Z"}}}"""
        ))
        val count = IApi().users.getCount("Bearer user:u").handleResponse()
        assertEquals(3L, count.like)
        // "1970-01-01T00:00:01Z" is one second past the epoch, so created reads as 1000 ms.
        assertEquals(1000L, count.log?.created)
        val request = server.takeRequest()
        assertEquals("/v1/android/users/count", request.path)
        assertEquals("Bearer user:u", request.getHeader("Authorization"))
    }

    @Test
    fun errorBodyBecomesFailure() {
        // The body's code is 0 while the status is 404; the assertions below expect failure.code
        // to be the HTTP status, not the body field.
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"code":0,"error_message":"not a member"}"""))
        val failure = assertThrows(Failure::class.java) {
            runBlocking { IApi().community.getCommunityMember("Bearer user:u", "c1").handleResponse() }
        }
        assertEquals(404, failure.code)
        assertEquals("not a member", failure.errorMessage)
    }
}
