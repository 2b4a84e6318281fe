/*
 * Runs the use cases against the Backend server. Each test gets its own default Realm and a user
 * logged in through UserUseCase during setup. The tests cover posting a text stuk and reading it
 * back from the timeline, and that each timeline sync flags stored stuks for its own list. They
 * also check that an HTTP error reaches the caller of a use-case flow as a Failure, and run a join
 * and leave round trip for community membership.
 */
package com.fenvinix.service.usecase

import backend.Backend
import com.fenvinix.service.api.IApi
import com.fenvinix.service.api.endpoint.EndPointStuk
import com.fenvinix.service.api.model.Failure
import com.fenvinix.service.db.dao.DaoCommunity
import com.fenvinix.service.db.dao.DaoMessage
import com.fenvinix.service.db.dao.DaoNotification
import com.fenvinix.service.db.dao.DaoReportStuk
import com.fenvinix.service.db.dao.DaoStuk
import com.fenvinix.service.db.dao.DaoUser
import com.fenvinix.service.db.dao.DaoUserBanned
import com.fenvinix.service.utils.handleResponse
import com.fenvinix.service.utils.shared.ISharedPreference
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.UUID
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UseCaseTest {
    private val backend = Backend()
    private val dao = DaoStuk()
    private lateinit var shared: ISharedPreference
    private lateinit var api: IApi
    private lateinit var stuks: StukUseCase
    private lateinit var communities: CommunityUseCase

    @Before
    fun start() = runBlocking {
        backend.start()
        // Set before IApi() is built below, so the API is created after the backend URL is known.
        System.setProperty("suntuk.server", backend.url)
        // A randomly named default Realm per test, so rows never carry over between tests.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build())
        api = IApi()
        // The token is in place before login; the user id login returns is saved as shared.id
        // before the use cases taking shared are built.
        shared = ISharedPreference(RuntimeEnvironment.getApplication()).apply { token = "user:u1" }
        val users = UserUseCase(api.users, DaoUser(), DaoUserBanned(), DaoNotification(), shared)
        shared.id = users.login("u1@example.com", "Ann", "", "").single().id
        stuks = StukUseCase(api.stuk, api.media, dao, DaoReportStuk(), DaoUser(), shared)
        communities = CommunityUseCase(api.community, DaoCommunity(), api.communityMessage, DaoMessage(), shared)
    }

    @After
    fun stop() {
        System.clearProperty("suntuk.server")
        backend.shutdown()
    }

    /**
     * Opens a default Realm, runs block, closes the instance and returns block's result; Realm
     * objects must be read inside block, as closing invalidates them.
     */
    private fun <T> read(block: (Realm) -> T): T = Realm.getDefaultInstance().let { block(it).also { _ -> it.close() } }

    @Test
    fun postingATextStukSendsTheBuilderBodyThenSyncsBothTimelines() = runBlocking {
        // Arguments follow addText's parameter order; the checks below expect text "hello", an
        // anonymous account, comments off and both timeline flags on the stored stuk.
        assertTrue(stuks.addText("", "", true, "hello", "", false, false, true, true).single())
        read { realm ->
            val stored = stuks.fetchTimeline(realm, false).single()
            assertEquals("hello", stored.content?.text)
            assertTrue(stored.account!!.anonymous)
            assertFalse(stored.settings!!.comment)
            assertTrue(stored.isTimeline && stored.isPublicTimeline)
        }
    }

    @Test
    fun timelineSyncsStoreTheirStuksUnderTheirOwnFlag() = runBlocking {
        // The stuk is created straight through the API, bypassing StukUseCase, in community c1, so
        // only the syncs below store it locally.
        val body = EndPointStuk.createText("c1", null, "", "", false, "hi", null, false, true, true, true)
        val id = api.stuk.createStuk(shared.bearer(), body).handleResponse()
        // the community id goes in CommunityID, the cursor in Timestamp
        assertEquals(listOf(id), stuks.syncTimelineBeforeCommunity("c1").single().stuk.map { it.id })
        // After the community sync the row is flagged isCommunity but not isTimeline; the plain
        // timeline sync below adds isTimeline to the same row.
        read { assertTrue(dao.get(it, id)!!.isCommunity && !dao.get(it, id)!!.isTimeline) }
        assertEquals(listOf(id), stuks.syncTimeline().single().stuk.map { it.id })
        read { assertTrue(dao.get(it, id)!!.isTimeline) }
    }

    @Test
    fun aFailingCallReachesTheCallerAsFailure() {
        // Liking an unknown id yields status 404 and single() rethrows the Failure raised inside
        // the flow.
        val failure = assertThrows(Failure::class.java) { runBlocking { stuks.like("missing").single() } }
        assertEquals(404, failure.code)
    }

    @Test
    fun a404FromCommunityMemberIsNotAMember() = runBlocking {
        // Creates community Cats and joins it as the logged-in user, after which a member row is
        // found locally.
        val id = communities.addCommunity("Cats", "", "", "", false, "en").single()
        assertTrue(communities.joinCommunity(id).single())
        assertNotNull(read { communities.getCommunityMember(it, id, false) })
        // leaveCommunity gives false here; afterwards getCommunityMember returns null, the test
        // name taking the member call's 404 to mean not a member.
        assertFalse(communities.leaveCommunity(id).single())
        assertNull(read { communities.getCommunityMember(it, id, false) })
    }
}
