/*
 * Checks DaoNotification on a fresh Realm. The fetched live result turned into a flow emits again
 * after a commit, and inserting a uid already stored returns false. markAsRead then drops the row
 * from count, and clearRead drops it from the fetched list.
 */
package com.fenvinix.service.db.dao

import com.fenvinix.service.db.entitiy.Notification
import com.fenvinix.service.utils.asFlow
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.UUID

class DaoNotificationTest {
    private val realm = Realm.getInstance(RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build())
    private val dao = DaoNotification()

    @Test
    fun theLiveListFollowsCommitsAndAUidIsInsertedOnce() = runBlocking {
        // The first emission is the empty list; inserting there commits a row and triggers the
        // second emission, so take(2) collects sizes 0 then 1.
        val sizes = dao.fetchNotification(realm, 10, true).asFlow()
            .onEach { if (it.isEmpty()) assertTrue(dao.insert(realm, Notification().apply { uid = "n1" })) }
            .take(2).toList().map { it.size }
        assertEquals(listOf(0, 1), sizes)
        assertFalse(dao.insert(realm, Notification().apply { uid = "n1" }))
        assertEquals(1L, dao.count(realm))

        // count falls from 1 to 0 once n1 is read, so it counts only unread rows; clearRead then
        // removes the read row from the list too.
        dao.markAsRead(realm, "n1")
        assertEquals(0L, dao.count(realm))
        dao.clearRead(realm)
        assertEquals(0, dao.fetchNotification(realm, 10).size)
    }
}
