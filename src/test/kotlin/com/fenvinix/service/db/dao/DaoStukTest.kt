/*
 * Checks that DaoStuk keeps per-list flags on a single Stuk row. Adding the same id through
 * publicTimeline after timeline leaves both isTimeline and isPublicTimeline set, and timeline
 * fetch orders by newest created first. Clearing timeline empties only that list.
 */
package com.fenvinix.service.db.dao

import com.fenvinix.service.db.entitiy.Stuk
import com.fenvinix.service.db.entitiy.doc.Log
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.UUID

class DaoStukTest {
    private lateinit var realm: Realm
    private val dao = DaoStuk()

    @Before
    fun open() {
        realm = Realm.getInstance(RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build())
    }

    private fun stuk(id: String, created: Long) = Stuk().apply {
        this.id = id
        available = true
        log = Log().apply { this.created = created }
    }

    @Test
    fun listFlagsSurviveAddOfAFreshServerCopyAndClearDropsOnlyItsOwn() {
        // a is created at 1 and b at 2, so the fetch below returns b before a.
        dao.timeline.add(realm, listOf(stuk("a", 1), stuk("b", 2)))
        dao.publicTimeline.add(realm, listOf(stuk("a", 1)))

        val a = dao.get(realm, "a")!!
        assertTrue(a.isTimeline && a.isPublicTimeline)
        assertEquals(listOf("b", "a"), dao.timeline.fetch(realm, nsfw = true).map { it.id })

        // a is still returned by publicTimeline afterwards, so clear removes only timeline
        // membership, not the shared row.
        dao.timeline.clear(realm)
        assertEquals(0, dao.timeline.fetch(realm, nsfw = true).size)
        assertEquals(listOf("a"), dao.publicTimeline.fetch(realm).map { it.id })
    }
}
