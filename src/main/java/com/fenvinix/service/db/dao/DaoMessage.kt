package com.fenvinix.service.db.dao

import com.fenvinix.service.api.model.NicknameProfile
import com.fenvinix.service.db.entitiy.Chat
import com.fenvinix.service.db.entitiy.ChatCommunity
import com.fenvinix.service.db.entitiy.Community
import com.fenvinix.service.db.entitiy.Message
import com.fenvinix.service.db.entitiy.MessageCommunity
import com.fenvinix.service.db.entitiy.doc.Log
import com.fenvinix.service.db.entitiy.doc.MessageContent
import com.fenvinix.service.utils.findAll
import com.fenvinix.service.utils.findFirst
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class DaoMessage {
    fun getChat(db: Realm, async: Boolean = false): RealmResults<Chat> {
        return db
            .where(Chat::class.java)
            .sort("lastMessage.log.created", Sort.DESCENDING)
            .findAll(async)
    }

    /**
     * Counts chats with unread messages, not the messages themselves.
     */
    fun getChatUnread(db: Realm): Long {
        return db
            .where(Chat::class.java)
            .greaterThan("unRead", 0)
            .count()
    }

    /**
     * Returns a detached copy of the chat with targetId, creating the chat first when none exists.
     * The Realm instance is opened and closed inside the flow, so flowOn(Dispatchers.IO) keeps it
     * on one thread.
     */
    fun getChatSingle(targetId: String, onGetNicknameProfile: () -> NicknameProfile): Flow<Chat> = flow {
        val db = Realm.getDefaultInstance()
        // The lookup and the insert share one write transaction, so two callers cannot both see no
        // chat and each create one.
        db.beginTransaction()

        val item = db.where(Chat::class.java)
            .equalTo("userId", targetId)
            .findFirst()

        if (item == null) {
            val date = Instant.now()
            val chatId = UUID.randomUUID().toString()

            val log = db.createObject(Log::class.java)
            log.created = date.toEpochMilli()
            log.updated = date.toEpochMilli()

            // This callback runs while the write transaction is open, so other writers wait until
            // it returns.
            val profile = onGetNicknameProfile.invoke()

            val chat = db.createObject(Chat::class.java, chatId)
            chat.userId = targetId
            chat.name = profile.nickname
            chat.profile = profile.profile
            chat.unRead = 0
            chat.lastMessage = null
            chat.log = log

            db.copyToRealmOrUpdate(chat)

            // The copy is taken before close, because managed objects are no longer usable once
            // the instance is closed.
            val result = db.copyFromRealm(chat)

            db.commitTransaction()
            db.close()

            emit(result)
        } else {
            val result = db.copyFromRealm(item)

            db.commitTransaction()
            db.close()

            emit(result)
        }
    }.flowOn(Dispatchers.IO)

    fun deleteChat(
        db: Realm,
        targetID: String
    ) {
        // Messages are found by chat.id before the chat row is deleted, because the row cannot be
        // read after deleteFromRealm.
        db.beginTransaction()

        val chat = db.where(Chat::class.java)
            .equalTo("userId", targetID)
            .findFirst(false)

        if (chat != null) {
            db.where(Message::class.java)
                .equalTo("chatId", chat.id)
                .findAll(false)
                .deleteAllFromRealm()

            chat.deleteFromRealm()
        }

        db.commitTransaction()
    }

    fun getMessage(
        db: Realm,
        chatId: String,
        limit: Long,
        async: Boolean = false
    ): RealmResults<Message> {
        // Newest first, and at most limit rows. Messages hidden with deleteMessageLocal are left
        // out.
        return db.where(Message::class.java)
            .equalTo("chatId", chatId)
            .equalTo("isLocalDelete", false)
            .sort("log.created", Sort.DESCENDING)
            .limit(limit)
            .findAll(async)
    }

    fun getUnreadMessage(
        db: Realm,
        userID: String,
        async: Boolean = false
    ) : RealmResults<Message> {
        // Below status 3 (read) for this receiver is the same condition insertMessageUpdateChat
        // counts into Chat.unRead.
        return db.where(Message::class.java)
            .equalTo("receiver", userID)
            .lessThan("status", 3)
            .findAll(async)
    }

    fun getMessageUnread(
        db: Realm,
        userID: String,
    ) : Long {
        return db.where(Message::class.java)
            .equalTo("receiver", userID)
            .lessThan("status", 3)
            .count()
    }

    /**
     * Returns true only when no stored message has data.uid. A known uid returns false, even when
     * its status is upgraded.
     */
    fun insertMessageUpdateChat(
        db: Realm,
        data: Message,
        targetID: String,
        userID: String,
        onGetNicknameProfile: () -> NicknameProfile
    ) : Boolean {
        var isNewMessage = true
        val date = Instant.now()
        db.beginTransaction()

        val isExist = db.where(Message::class.java)
            .equalTo("uid", data.uid)
            .findFirst()

        if (isExist == null) {
            val chat = db.where(Chat::class.java)
                .equalTo("userId", targetID)
                .findFirst()

            if (chat == null) {
                val chatId = UUID.randomUUID().toString()
                data.chatId = chatId
                // The message is stored before the unread count, so the count includes it. With
                // status 1, a new chat starts at unRead = 1.
                db.copyToRealmOrUpdate(data)

                val unRead = db.where(Message::class.java)
                    .equalTo("chatId", chatId)
                    .equalTo("receiver", userID)
                    .lessThan("status", 3)
                    .count()

                val log = db.createObject(Log::class.java)
                log.created = date.toEpochMilli()
                log.updated = date.toEpochMilli()

                val profile = onGetNicknameProfile.invoke()

                val chatItem = db.createObject(Chat::class.java, chatId)
                chatItem.userId = targetID
                chatItem.name = profile.nickname
                chatItem.profile = profile.profile
                chatItem.unRead = unRead
                // lastMessage must link to the managed row, so it is looked up by uid after the
                // copy instead of using data.
                chatItem.lastMessage = db.where(Message::class.java)
                    .equalTo("uid", data.uid)
                    .findFirst()
                chatItem.log = log

                db.copyToRealmOrUpdate(chatItem)
            } else {
                data.chatId = chat.id
                db.copyToRealmOrUpdate(data)

                chat.lastMessage = db.where(Message::class.java)
                    .equalTo("uid", data.uid)
                    .findFirst()
            }
        } else {
            isNewMessage = false
            val message = db.copyFromRealm(isExist)

            val chat = db.where(Chat::class.java)
                .equalTo("id", message.chatId)
                .findFirst()

            // Only a higher status overwrites the stored message. If 2 is stored, an incoming 3
            // replaces it, while an incoming 1 or 2 is ignored and nothing changes.
            if (message.status < data.status) {
                data.chatId = message.chatId

                // A message hidden on this device stays hidden when a newer status arrives.
                if (message.isLocalDelete) {
                    data.isLocalDelete = true
                }

                db.copyToRealmOrUpdate(data)

                // The count runs after the overwrite, so a message reaching status 3 (read) lowers
                // unRead at once.
                val unRead = db.where(Message::class.java)
                    .equalTo("chatId", message.chatId)
                    .equalTo("receiver", userID)
                    .lessThan("status", 3)
                    .count()

               chat?.let {
                    chat.lastMessage = db.where(Message::class.java)
                        .equalTo("uid", message.uid)
                        .findFirst()

                    chat.unRead = unRead
                }
            }
        }

        db.commitTransaction()

        return isNewMessage
    }

    fun getFirstMessageCommunity(
        db: Realm,
        communityID: String,
        async: Boolean,
    ) : MessageCommunity? {
        // Skips messages from the sender set on the generated welcome message in
        // getChatCommunitySingle. The oldest other message comes first.
        return db.where(MessageCommunity::class.java)
            .notEqualTo("sender", "000000000000000000000000")
            .equalTo("community", communityID)
            .sort("log.created", Sort.ASCENDING)
            .findFirst(async)
    }

    fun getLastMessageCommunity(
        db: Realm,
        communityID: String,
        async: Boolean
    ) : MessageCommunity?{
        return db.where(MessageCommunity::class.java)
            .notEqualTo("sender", "000000000000000000000000")
            .equalTo("community", communityID)
            .sort("log.created", Sort.DESCENDING)
            .findFirst(async)
    }

    fun getMessageFirst(
        db: Realm,
        chatId: String,
        async: Boolean,
    ) : Message? {
        // Same rule as the community version, and messages hidden on this device are also skipped.
        return db.where(Message::class.java)
            .notEqualTo("sender", "000000000000000000000000")
            .equalTo("chatId", chatId)
            .equalTo("isLocalDelete", false)
            .sort("log.created", Sort.ASCENDING)
            .findFirst(async)
    }

    fun getMessageLast(
        db: Realm,
        chatId: String,
        async: Boolean
    ) : Message?{
        return db.where(Message::class.java)
            .notEqualTo("sender", "000000000000000000000000")
            .equalTo("chatId", chatId)
            .equalTo("isLocalDelete", false)
            .sort("log.created", Sort.DESCENDING)
            .findFirst(async)
    }

    fun deleteMessageLocal(
        db: Realm,
        messageUID: String
    ) {
        db.beginTransaction()

        val message = db.where(Message::class.java)
            .equalTo("uid", messageUID)
            .findFirst()

        // The row is only flagged, not removed. Its uid stays known, so insertMessageUpdateChat
        // will not store it again as new.
        message?.let {
            it.isLocalDelete = true
            db.copyToRealmOrUpdate(it)
        }

        db.commitTransaction()
    }

    /**
     * Returns a detached ChatCommunity. The first time, the chat is built from the stored
     * Community and seeded with a welcome message. It throws when the community row is missing.
     */
    fun getChatCommunitySingle(
        communityID: String
    ) : Flow<ChatCommunity> = flow {
        val db = Realm.getDefaultInstance()
        val isExist = db.where(ChatCommunity::class.java)
            .equalTo("community", communityID)
            .findFirst()

        if (isExist == null) {
            val community = db.where(Community::class.java)
                .equalTo("id", communityID)
                .findFirst()

            if (community == null) {
                db.close()
                throw IllegalStateException("Community not found in database!")
            } else {
                // id and uid both equal communityID, so each community has one welcome message.
                // updateLatest recognises it by data.id == data.community.
                val message = MessageCommunity()
                message.id = communityID
                message.community = communityID
                message.profile = ""
                message.nickname = "[SERVER]"
                message.sender = "000000000000000000000000"
                message.status = 1
                message.uid = communityID

                val messageContent = MessageContent()
                messageContent.nsfw = false
                messageContent.type = 0
                messageContent.text = "Welcome to the ${community.details?.name} group chat"
                messageContent.image = null

                message.content = messageContent
                // The welcome message reuses the community's Log, so it is dated to the
                // community's creation and sorts before later messages.
                message.log = community.log

                // updateLatest opens its own transaction, so this call must not sit inside one.
                updateLatest(db, message)

                val item = db.where(ChatCommunity::class.java)
                    .equalTo("community", communityID)
                    .findFirst()

                if (item == null) {
                    throw IllegalStateException("Community not found in database!")
                } else {
                    val result = db.copyFromRealm(item)
                    db.close()
                    emit(result)
                }

            }
        } else {
            val result = db.copyFromRealm(isExist)
            db.close()
            emit(result)
        }
    }.flowOn(Dispatchers.IO)

    fun updateReadMessageCommunity(db: Realm, messageUID: String, communityID: String) {
        db.beginTransaction()
        val chat = db.where(ChatCommunity::class.java)
            .equalTo("community", communityID)
            .findFirst()

        if (chat == null) {
            Timber.e("Skip this cause we can't find any community chat")
            db.commitTransaction()
            return
        }

        // lastRead stores a message uid, not a time.
        chat.lastRead = messageUID
        db.commitTransaction()
    }

    /**
     * Stores data. A missing ChatCommunity is created from the Community row, and data becomes its
     * lastMessage. For an existing chat, data becomes lastMessage only if it is newer.
     */
    fun updateLatest(db: Realm, data: MessageCommunity) {
        val date = Instant.now()
        db.beginTransaction()
        val chat = db.where(ChatCommunity::class.java)
            .equalTo("community", data.community)
            .findFirst()

        Timber.d("Check the chat")
        if (chat == null) {
            Timber.d("Chat not found we create new one with id ${data.community}")
            val community = db.where(Community::class.java)
                .equalTo("id", data.community)
                .findFirst()

            if (community == null) {
                Timber.e("Skip this cause we can't find any community")
                db.commitTransaction()
                return;
            } else {
                Timber.d("Insert message with data ${data.content?.text}")
                db.copyToRealmOrUpdate(data)

                val chatId = UUID.randomUUID().toString()
                val chatItem = db.createObject(ChatCommunity::class.java, chatId)
                chatItem.community = data.community
                // Missing community details fall back to fixed name and icon values.
                chatItem.name = community.details?.name ?: "[ERROR]"
                chatItem.profile = community.details?.icon ?: "/server/profile/001-hippo.svg"
                chatItem.lastRead = ""
                chatItem.lastMessage = db.where(MessageCommunity::class.java)
                    .equalTo("uid", data.uid)
                    .findFirst()

                val log = db.createObject(Log::class.java)
                log.created = date.toEpochMilli()
                log.updated = date.toEpochMilli()

                chatItem.log = log

                Timber.d("Create new chat with last message ${chatItem.lastMessage?.content?.text}")
                db.copyToRealmOrUpdate(chatItem)
            }
        } else {
            Timber.d("Chat is found so we just add the message")
            val last = db.where(MessageCommunity::class.java)
                .sort("log.created", Sort.DESCENDING)
                .findFirst()

            if (last == null) {
                Timber.d("Last message is null so we put the data message and update last message")
                db.copyToRealmOrUpdate(data)
                chat.lastMessage = db.where(MessageCommunity::class.java)
                    .equalTo("uid", data.uid)
                    .findFirst()
            } else {
                Timber.d("Last message is found we need to check if this message is old or new one")
                // Both logs must be non-null. If last was created at 1000 and data at 2000, data
                // becomes lastMessage. A welcome message (id == community) never replaces it here.
                if (last.log!!.created < data.log!!.created && data.id != data.community) {
                    Timber.d("Update the last message cause its new message")
                    db.copyToRealmOrUpdate(data)
                    chat.lastMessage = db.where(MessageCommunity::class.java)
                        .equalTo("uid", data.uid)
                        .findFirst()

                    Timber.d("Update chat last message with ${data.content?.text}")

                } else {
                    Timber.d("The message its not new. so we just insert without update the last message")
                    db.copyToRealmOrUpdate(data)
                }
            }
        }

        db.commitTransaction()
    }

    /**
     * Stores data only when its uid is unknown and the community chat exists. Returns true only in
     * that case.
     */
    fun insertMessageCommunityUpdateChat(db: Realm, data: MessageCommunity): Boolean {
        db.beginTransaction()

        val isExist = db.where(MessageCommunity::class.java)
            .equalTo("uid", data.uid)
            .findFirst()

        var isNewMessage = false

        if (isExist == null) {
            val chat = db.where(ChatCommunity::class.java)
                .equalTo("community", data.community)
                .findFirst()

            if (chat == null) {
                Timber.e("Skip this cause we can't find any community chat")
                db.commitTransaction()
                return isNewMessage
            } else {
                db.copyToRealmOrUpdate(data)

                chat.lastMessage = db.where(MessageCommunity::class.java)
                    .equalTo("uid", data.uid)
                    .findFirst()

                isNewMessage = true
            }
        } else {
            isNewMessage = false
        }

        db.commitTransaction()

        return isNewMessage
    }

    /**
     * Replaces every stored message of the community with the given list. The welcome message is
     * removed as well.
     */
    fun freshInsertMessageCommunity(
        db: Realm,
        communityID: String,
        message: List<MessageCommunity>,
    ) {
        db.beginTransaction()
        val chat = db.where(ChatCommunity::class.java)
            .equalTo("community", communityID)
            .findFirst()

        if (chat != null) {
            db.where(MessageCommunity::class.java)
                .equalTo("community", communityID)
                .findAll()
                .deleteAllFromRealm()

            db.copyToRealm(message)

            // The welcome sender is excluded. If the list is empty or has only welcome messages,
            // lastMessage becomes null.
            chat.lastMessage = db.where(MessageCommunity::class.java)
                .notEqualTo("sender", "000000000000000000000000")
                .equalTo("community", communityID)
                .sort("log.created", Sort.DESCENDING)
                .findFirst()

            db.copyToRealmOrUpdate(chat)
        }

        db.commitTransaction()
    }

    /**
     * Adds the list without removing anything, then resets lastMessage to the newest non-welcome
     * message of the community.
     */
    fun insertMessageCommunity(
        db: Realm,
        communityID: String,
        message: List<MessageCommunity>,
    ) {
        db.beginTransaction()
        val chat = db.where(ChatCommunity::class.java)
            .equalTo("community", communityID)
            .findFirst()

        if (chat != null) {
            db.copyToRealmOrUpdate(message)

            chat.lastMessage = db.where(MessageCommunity::class.java)
                .notEqualTo("sender", "000000000000000000000000")
                .equalTo("community", communityID)
                .sort("log.created", Sort.DESCENDING)
                .findFirst()

            db.copyToRealmOrUpdate(chat)
        }

        db.commitTransaction()
    }

    fun getMessageCommunity(
        db: Realm,
        communityID: String,
        async: Boolean = false
    ): RealmResults<MessageCommunity> {
        return db.where(MessageCommunity::class.java)
            .equalTo("community", communityID)
            .sort("log.created", Sort.DESCENDING)
            .findAll(async)
    }

    /**
     * Newest activity first, ordered by the creation time of each chat's last message.
     */
    fun getChatCommunity(db: Realm, async: Boolean = false): RealmResults<ChatCommunity> {
        return db
            .where(ChatCommunity::class.java)
            .sort("lastMessage.log.created", Sort.DESCENDING)
            .findAll(async)
    }
}
