/*
 * Exercises DaoMessage's insert of incoming messages, which also creates or updates the Chat with
 * the sender. The first insert of a uid builds the chat from the profile lambda and counts the
 * message unread. Later inserts of the same uid return false and only raise its status, and status
 * 3 clears the unread count. A second test checks that a community message with no matching chat
 * is refused and stores nothing.
 */
package com.fenvinix.service.db.dao

import com.fenvinix.service.api.model.NicknameProfile
import com.fenvinix.service.db.entitiy.Chat
import com.fenvinix.service.db.entitiy.Message
import com.fenvinix.service.db.entitiy.MessageCommunity
import com.fenvinix.service.db.entitiy.doc.Log
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.UUID

class DaoMessageTest {
    private lateinit var realm: Realm
    private val dao = DaoMessage()

    @Before
    fun open() {
        realm = Realm.getInstance(RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build())
    }

    /**
     * The id is built from uid, so repeated calls with one uid describe the same message at
     * successive statuses.
     */
    private fun incoming(uid: String, status: Int) = Message().apply {
        id = "m-$uid"
        this.uid = uid
        sender = "friend"
        receiver = "me"
        this.status = status
        log = Log().apply { created = 1 }
    }

    /**
     * The lambda supplies the nickname and picture used when the chat is created; the test expects
     * "Fox" as the chat's name.
     */
    private fun insert(message: Message) =
        dao.insertMessageUpdateChat(realm, message, "friend", "me") { NicknameProfile("Fox", "fox.png") }

    @Test
    fun insertMessageUpdateChatDedupsByUidCountsUnreadUntilReadAndOnlyRaisesStatus() {
        assertTrue(insert(incoming("u1", 1)))
        val chat = realm.where(Chat::class.java).findFirst()!!
        assertEquals("Fox", chat.name)
        assertEquals(1L, chat.unRead)
        assertEquals("u1", chat.lastMessage?.uid)

        // Trace: u1 at status 1 is new (true, unread 1); status 2 is a duplicate (false) and
        // unread stays 1; status 3 gives false and unread 0 on both the chat and getMessageUnread;
        // a later status 2 leaves the stored 3 in place.
        assertFalse(insert(incoming("u1", 2)))
        assertEquals(1L to 1L, chat.unRead to dao.getMessageUnread(realm, "me"))

        assertFalse(insert(incoming("u1", 3)))
        assertEquals(0L to 0L, chat.unRead to dao.getMessageUnread(realm, "me"))
        assertFalse(insert(incoming("u1", 2)))
        assertEquals(3, dao.getMessage(realm, chat.id, 10).single().status)
        assertEquals(1L, realm.where(Chat::class.java).count())
    }

    @Test
    fun communityMessageWithoutChatIsSkippedAndLeavesNoTransactionOpen() {
        val message = MessageCommunity().apply { id = "x"; uid = "x"; community = "c" }
        assertFalse(dao.insertMessageCommunityUpdateChat(realm, message))
        // A further write after the refused insert is how the test checks that no transaction was
        // left open; the count then shows nothing was stored.
        dao.deleteMessageLocal(realm, "x")
        assertEquals(0L, realm.where(MessageCommunity::class.java).count())
    }
}
