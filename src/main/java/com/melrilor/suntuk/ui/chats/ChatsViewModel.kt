/*
 * Builds the chat list for the chats screen by merging two Realm queries into one flow, formatting
 * each entry's time and date, and exposing the result as a StateFlow. The view model keeps one
 * Realm instance for those live queries and closes it in onCleared. rsyncCommunityMessage opens
 * its own short-lived instance on the IO dispatcher.
 */
package com.melrilor.suntuk.ui.chats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrilor.suntuk.utils.requestTokenFirebase
import com.melrilor.suntuk.utils.send
import com.fenvinix.service.db.dao.DaoMessage
import com.fenvinix.service.usecase.CommunityUseCase
import com.fenvinix.service.utils.asFlow
import com.fenvinix.service.utils.shared.SharedPreference
import io.realm.Realm
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.stateIn

class ChatsViewModel(
    private val messageDao: DaoMessage,
    private val communityUseCase: CommunityUseCase,
    private val shared: SharedPreference
) : ViewModel() {

    private val realm = Realm.getDefaultInstance()
    /**
     * Both formatters are fixed to UTC and to the device locale at construction, so shown times
     * are in UTC, not the local zone.
     */
    private val formatterTime = DateTimeFormatter
        .ofLocalizedTime(FormatStyle.SHORT)
        .withLocale(Locale.getDefault()).withZone(ZoneId.from(ZoneOffset.UTC))

    private val formatterDate = DateTimeFormatter
        .ofLocalizedDate(FormatStyle.LONG)
        .withLocale(Locale.getDefault()).withZone(ZoneId.from(ZoneOffset.UTC))

    private val _chats = combine(
        messageDao.getChat(realm, true).asFlow(),
        messageDao.getChatCommunity(realm, true).asFlow()
    ) { chat, group ->
        val personal = chat.map {
            it.toUI()
        }.distinctBy {
            it.id
        }.sortedByDescending {
            it.lastMessage?.log?.created ?: it.log?.created
        }.toMutableList()

        // Community chats are always listed first
        personal.addAll(0, group.map {
            it.toChatUI()
        })
        return@combine personal.toList()
    }.map {
        it.map { ui ->
            // created is in epoch milliseconds (LogTypeAdapter)
            val created = Instant.ofEpochMilli(ui.log?.created ?: 0)
            ui.copy(
                timeString = formatterTime.format(created),
                dateString = formatterDate.format(created)
            )
        }
    }

    /**
     * The list is empty until the first combined emission, and upstream collection stops as soon
     * as the last subscriber leaves.
     */
    val chats = _chats.stateIn(
        scope = viewModelScope, initialValue = emptyList(), started = SharingStarted.WhileSubscribed()
    )

    override fun onCleared() {
        realm.close()
        super.onCleared()
    }

    fun rsyncCommunityMessage() {
        viewModelScope.launch(Dispatchers.IO) {
            val realm = Realm.getDefaultInstance()
            // copyFromRealm detaches the results so they stay readable after this thread's
            // instance is closed.
            val chatCommunity = realm.copyFromRealm(messageDao.getChatCommunity(realm, false))
            realm.close()
            // Chats sync one after another. A sync is retried while requestTokenFirebase returns
            // true, and any remaining error is passed to send, so the other chats still sync.
            chatCommunity.forEach { chat ->
                communityUseCase.syncCommunityMessage(chat.community)
                    .retry { it.requestTokenFirebase(shared) }
                    .catch { it.send() }
                    .collect()
            }
        }
    }
}
