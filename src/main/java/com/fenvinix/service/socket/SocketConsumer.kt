package com.fenvinix.service.socket

import com.google.gson.GsonBuilder
import com.fenvinix.service.api.model.NicknameProfile
import com.fenvinix.service.db.dao.DaoMessage
import com.fenvinix.service.db.dao.DaoNotification
import com.fenvinix.service.db.entitiy.Message
import com.fenvinix.service.db.entitiy.MessageCommunity
import com.fenvinix.service.db.entitiy.Notification
import com.fenvinix.service.db.entitiy.doc.Log
import com.fenvinix.service.usecase.UserUseCase
import com.fenvinix.service.utils.gson.LogTypeAdapter
import com.fenvinix.service.utils.shared.SharedPreference

import io.realm.Realm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull

import timber.log.Timber

class SocketConsumer(
    private val socketCompose: SocketCompose,
    private val messageDao: DaoMessage,
    private val notificationDao: DaoNotification,
    private val userUseCase: UserUseCase,
    private val shared: SharedPreference
) {

    private val gson = GsonBuilder().registerTypeAdapter(Log::class.java, LogTypeAdapter()).create()

    private var _setNotificationRequest: ((chat: Long, message: Long, notification: Long) -> Unit)? = null

    /**
     * Blocks the calling thread until the first profile arrives; falls back to a fixed default
     * nickname and image when the flow emits nothing.
     */
    private fun onGetNicknameProfile(): NicknameProfile {
        return runBlocking(Dispatchers.IO) {
            userUseCase.randomNicknameProfile().firstOrNull()
                ?: NicknameProfile("Suntuk Player", "public/server/profile/044-camel.png")
        }
    }

    /**
     * Routes by event name, which is prefixed with the current user's id; the broker is
     * acknowledged after any branch, including unknown events.
     */
    suspend fun consume(event: String, broker: Broker) {
        when (event) {
            "${shared.id}:message" -> {
                val message = gson.fromJson(broker.payload, Message::class.java)
                val realm = Realm.getDefaultInstance()
                // the chat partner is whichever side of the message is not the current user
                val friendId = if (message.sender == shared.id) message.receiver else message.sender
                // The profile provider is passed as a reference, so the blocking lookup runs only
                // if the DAO invokes it.
                val new =
                    messageDao.insertMessageUpdateChat(realm, message, friendId, shared.id, ::onGetNicknameProfile)
                // Unread counts are published only for a newly stored, incoming message with
                // status 1; echoes of the user's own messages never trigger it.
                if (message.sender != shared.id && message.status == 1 && new) {
                    Timber.d("Publish chat cause its new one")
                    val chat = messageDao.getChatUnread(realm)
                    val text = messageDao.getMessageUnread(realm, shared.id)
                    val notification = notificationDao.count(realm).toLong()
                    // The realm is closed before invoking the callback, so the callback receives
                    // plain counts and never touches this instance.
                    realm.close()
                    _setNotificationRequest?.invoke(chat, text, notification)
                } else {
                    realm.close()
                }
                // Runs even when the message was already stored, reporting delivery status 2 for
                // every incoming status-1 message except from the all-zero sender.
                if (message.sender != shared.id && message.status == 1 && message.sender != "000000000000000000000000") {
                    Timber.d("Send notification to server about message delivery")
                    socketCompose.sendMessageStatus(message.id, 2L)
                }
            }
            "${shared.id}:authorize" -> {
                // Errors are logged and swallowed, so a failed banned sync does not stop the user
                // sync.
                userUseCase.syncBanned().catch { Timber.e(it) }.collect()
                userUseCase.syncUser().catch { Timber.e(it) }.collect()
            }
            "${shared.id}:notification" -> {
                val notification = gson.fromJson(broker.payload, Notification::class.java)
                val realm = Realm.getDefaultInstance()
                // The insert result decides whether counts are republished, so duplicate
                // notifications do not re-notify.
                if (notificationDao.insert(realm, notification)) {
                    Timber.d("Publish notification cause its new one")
                    val chat = messageDao.getChatUnread(realm)
                    val message = messageDao.getMessageUnread(realm, shared.id)
                    val count = notificationDao.count(realm).toLong()
                    realm.close()
                    _setNotificationRequest?.invoke(chat, message, count)
                } else {
                    realm.close()
                }
            }
            else -> {
                // Community messages arrive on a channel not tied to the user id, so they are
                // matched by prefix.
                if (event.startsWith("messagecommunity:")) {
                    val messageCommunity = gson.fromJson(broker.payload, MessageCommunity::class.java)
                    val realm = Realm.getDefaultInstance()
                    messageDao.insertMessageCommunityUpdateChat(realm, messageCommunity)
                    realm.close()
                }
            }
        }
        if (broker.id != "000000000000000000000000") {
            // acknowledge the broker to the server
            socketCompose.sendBroker(broker.id)
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setNotificationRequest(callback: (chat: Long, message: Long, notification: Long) -> Unit) {
        _setNotificationRequest = callback
    }

}
