/*
 * Checks DaoComment on a fresh, randomly named Realm per test. clearInsert for one stuk replaces
 * only that stuk's comments and leaves other stuks' rows alone, and add with an id already stored
 * updates that row instead of adding a second one.
 */
package com.fenvinix.service.db.dao

import com.fenvinix.service.db.entitiy.Comment
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.UUID

class DaoCommentTest {
    private lateinit var realm: Realm

    @Before
    fun open() {
        realm = Realm.getInstance(RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build())
    }

    private fun comment(id: String, stuk: String, like: Long = 0) = Comment().apply {
        this.id = id
        this.stuk = stuk
        this.like = like
        available = true
    }

    @Test
    fun clearInsertReplacesOnlyThatStuksCommentsAndAddUpdatesAKnownComment() {
        val dao = DaoComment()
        // Trace: a and b under s1, c under s2; after clearInsert on s1 with d, s1 holds only d and
        // s2 still holds only c.
        dao.add(realm, listOf(comment("a", "s1"), comment("b", "s1"), comment("c", "s2")))
        dao.clearInsert(realm, "s1", listOf(comment("d", "s1")))
        assertEquals(listOf("d"), dao.fetch(realm, "s1", 10).map { it.id })
        assertEquals(listOf("c"), dao.fetch(realm, "s2", 10).map { it.id })

        // Same id "c" with like 5: get then returns 5, so add overwrote the stored comment.
        dao.add(realm, comment("c", "s2", like = 5))
        assertEquals(5L, dao.get(realm, "c")!!.like)
    }
}
