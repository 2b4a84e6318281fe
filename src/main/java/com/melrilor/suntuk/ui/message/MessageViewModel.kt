/*
 * Backs a chat screen for one target that is either a private chat or a community chat, chosen
 * once by set(). The target id in _targetId drives every message flow: ban status, community
 * messages filtered against reports, and private messages paged by _limit and merged with the
 * current selection. Each of these is exposed as a StateFlow that runs only while something
 * subscribes. User actions such as sending text or images over the socket, deleting, blocking,
 * reporting and syncing community history run as IO coroutines and report back through
 * _actionsState, _loading and _requestBack. One Realm instance lives as long as the view model and
 * is closed in onCleared, while several methods open and close their own instance on the IO
 * thread.
 */
package com.melrilor.suntuk.ui.message

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrilor.suntuk.utils.StukBannedStatus
import com.melrilor.suntuk.utils.ToastManager
import com.fenvinix.service.api.model.NicknameProfile
import com.fenvinix.service.db.dao.DaoMessage
import com.fenvinix.service.db.entitiy.Chat
import com.fenvinix.service.db.entitiy.ChatCommunity
import com.fenvinix.service.db.entitiy.MessageCommunity
import com.fenvinix.service.db.entitiy.MessageCommunityUI
import com.fenvinix.service.db.entitiy.MessageUI
import com.fenvinix.service.db.entitiy.ReportPublicMessage
import com.fenvinix.service.db.entitiy.doc.Image
import com.fenvinix.service.db.entitiy.doc.MessageContent
import com.fenvinix.service.socket.SocketCompose
import com.fenvinix.service.usecase.CommunityUseCase
import com.fenvinix.service.usecase.MediaUseCase
import com.fenvinix.service.usecase.ReportUseCase
import com.fenvinix.service.usecase.UserUseCase
import com.fenvinix.service.utils.asFlow
import com.fenvinix.service.utils.shared.SharedPreference
import io.realm.Realm
import java.io.File
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * The opt-ins are needed for flatMapLatest and transformLatest, which the message flows below
 * depend on.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class MessageViewModel(
    internal val messageDao: DaoMessage,
    private val userUseCase: UserUseCase,
    private val mediaUseCase: MediaUseCase,
    private val communityUseCase: CommunityUseCase,
    internal val reportUseCase: ReportUseCase,
    internal val shared: SharedPreference,
    private val socket: SocketCompose,
    internal val toastManager: ToastManager
) : ViewModel() {

    /**
     * Written only by the first call to set. It blocks image and status sending for community
     * chats, allows reporting only for them, and picks which socket call sendText uses.
     */
    private var isCommunity = false
    /**
     * Opened when the view model is constructed and shared by the owner and target queries below.
     * Because Realm instances are bound to the thread that opened them, the IO coroutines open
     * their own instances instead.
     */
    internal val realm = Realm.getDefaultInstance()

    private val _actionsState = MutableStateFlow<ActionsState>(ActionsState.Idle)
    private val actionsState: StateFlow<ActionsState> = _actionsState.asStateFlow()

    /**
     * Set to true by rsyncCommunityMessageBefore and loadMorePrivate. For the community sync, the
     * helper attached in onCompletion resets it.
     */
    internal val _loading = MutableStateFlow(false)
    private val loading: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * True asks the screen to go back. It is set after a block result arrives and after
     * deletePrivateChat, even when that delete throws. setRequestBack clears it.
     */
    private val _requestBack = MutableStateFlow(false)
    private val requestBack: StateFlow<Boolean> = _requestBack.asStateFlow()

    /**
     * Holds the ids of selected messages. addSelectedMessage keeps each id at most once, and
     * messagePrivateCombine merges this list into the private message list.
     */
    private val _selectedMessage = MutableStateFlow<List<String>>(listOf())
    private val selectedMessage: StateFlow<List<String>> = _selectedMessage.asStateFlow()
    /**
     * Selection mode is on whenever at least one id is selected, so an empty list gives false.
     */
    private val _isSelectedModeActive: Flow<Boolean> = selectedMessage.map { it.isNotEmpty() }
    private val isSelectedModeActive = _isSelectedModeActive.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false
    )

    /**
     * getChat repeats its lookup whenever this value changes. A StateFlow drops repeated equal
     * values, so setting false twice triggers only one lookup.
     */
    private val _isActive = MutableStateFlow(true)

    /**
     * Stays null until set is called. The ban and community flows filter out null, so they emit
     * nothing but their initial values before then.
     */
    internal val _targetId = MutableStateFlow<String?>(null)

    /**
     * Times and dates are formatted with the device locale; the message collectors hand them the
     * message time in the device time zone.
     */
    internal val formatterTime = DateTimeFormatter.ofLocalizedTime(
        FormatStyle.SHORT
    ).withLocale(Locale.getDefault()).withZone(ZoneId.from(ZoneOffset.UTC))

    internal val formatterDate = DateTimeFormatter.ofLocalizedDate(
        FormatStyle.LONG
    ).withLocale(Locale.getDefault()).withZone(ZoneId.from(ZoneOffset.UTC))

    /**
     * shared.id is read once per subscription. Until it arrives, the state holds "".
     */
    private val _userID: Flow<String> = flow { emit(shared.id) }
    private val userID = _userID.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = ""
    )

    /**
     * Both queries run against the shared realm field, so they are valid only until onCleared
     * closes it.
     */
    internal val mineBanned = userUseCase.fetchOwner(realm, true).asFlow()
    internal val otherBanned = userUseCase.fetchTarget(realm, true).asFlow()
    /**
     * Holds NONE until a target id exists and BannedFlatMapLatest emits.
     */
    private val isBanned = get_isBanned().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = StukBannedStatus.NONE
    )

    /**
     * With WhileSubscribed() and no timeout, the upstream stops as soon as the last collector
     * leaves. It starts again from the beginning on the next subscription.
     */
    private val messageCommunity = get_messageCommunity().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = listOf()
    )

    private val messagePrivate = get_messagePrivate().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = listOf()
    )

    /**
     * Calls get_messagePrivate again, so this flow builds its own chain separate from
     * messagePrivate. It emits only when the key from PrivateFirstMessageId changes, not on every
     * list update.
     */
    private val privateFirstMessage = get_messagePrivate()
        .map { it.firstOrNull() }
        .distinctUntilChangedBy(PrivateFirstMessageId::invoke).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

    /**
     * transformLatest cancels the work for the previous target whenever a new non-null id arrives.
     */
    private fun get_isBanned(): Flow<StukBannedStatus> = _targetId.filterNotNull().transformLatest(BannedFlatMapLatest(this)::invoke)

    /**
     * When the target has no community chat, an empty list is emitted instead of querying
     * messages. Reported messages and the messages of users blocked either way are left out.
     */
    private fun get_messageCommunity(): Flow<List<MessageCommunityUI>> = _targetId.filterNotNull()
        .flatMapLatest { targetId -> messageDao.getChatCommunitySingle(targetId) }
        .transformLatest { chatCommunity ->
            if (chatCommunity == null) emit(listOf())
            else MessageCommunityFlatMapLatest(this@MessageViewModel)(this, chatCommunity.community)
        }
        .transformLatest(PublicReportFlatMapLatest(this)::invoke)

    /**
     * Sets the maximum number of private messages to load. It starts at 100 and each
     * loadMorePrivate adds 100, so one call gives 200. transformLatest then restarts
     * emitPrivateMessages with the new limit.
     */
    private val _limit = MutableStateFlow<Long>(100)
    /**
     * combine emits only after both the message list and the selection have emitted once. After
     * that, a change to either one rebuilds the list. A null chat gives an empty list.
     */
    private fun get_messagePrivate(): Flow<List<MessageUI>> = combine(
        getChat().flatMapLatest { chat ->
            if (chat != null) {
                // Because this runs inside flatMapLatest, a new chat cancels the query that was
                // driven by the limit for the old chat.
                _limit.transformLatest { limit -> emitPrivateMessages(this@MessageViewModel, chat, limit) }
                    .let { MessagePrivateMapFlow(it, this) }
            } else flowOf(listOf())
        },
        _selectedMessage,
        ::messagePrivateCombine
    )

    /**
     * Unlike the ban and community flows, this does not filter out a null target id, so null
     * reaches ReportFlatMapLatest.
     */
    internal fun get_publicReport(): Flow<List<ReportPublicMessage>> = _targetId.transformLatest(ReportFlatMapLatest(this)::invoke)

    /**
     * Each time _isActive emits, the chat of the latest target id is looked up.
     */
    private fun getChat(): Flow<Chat?> = _isActive.transformLatest(TargetIdFlatMapLatest(this)::invoke)

    internal fun getChatSingle(isCommunity: Boolean, id: String): Flow<Chat?> = if (isCommunity) messageDao.getChatSingle(
        id,
        ChatSingleNicknameProfile(this)
    ) else flowOf(null)

    /**
     * collectRead calls this after closing its own Realm, so the community passed in is an
     * unmanaged copy.
     */
    private fun lastReadMessageCommunity(community: MessageCommunity, chatCommunity: ChatCommunity) {
        // This blocks until the update finishes; the write uses its own Realm instance, separate
        // from the shared field.
        runBlocking(Dispatchers.IO) {
            LastReadMessageCommunity(community, chatCommunity, this@MessageViewModel)(this)
        }
    }

    /**
     * Blocks the calling thread until a random profile arrives. If the flow completes without
     * emitting, it returns the fixed fallback profile.
     */
    internal fun onGetNicknameProfile() = runBlocking(Dispatchers.IO) {
        userUseCase.randomNicknameProfile().firstOrNull() ?: NicknameProfile(
            "Suntuk",
            "public/server/profile/044-camel.png"
        )
    }

    /**
     * The copy, check and write happen inside one coroutine, and an id that is already selected
     * leaves the list unchanged.
     */
    private fun addSelectedMessage(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val new = _selectedMessage.value.toMutableList()
            if (!new.any { it == id }) {
                new.add(id)
                _selectedMessage.value = new
            }
        }
    }

    /**
     * Removes every entry that RemoveSelectedMessageMatcher accepts for this id, then publishes
     * the result as a read-only list.
     */
    private fun removeSelectedMessage(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val new = _selectedMessage.value.toMutableList()
            new.removeAll(RemoveSelectedMessageMatcher(id)::invoke)
            _selectedMessage.value = new.toList()
        }
    }

    /**
     * Reads the target id before uploading and sends only the first upload result. A failed upload
     * shows a toast, and a null result ends the call without any message.
     */
    private fun sendImageMessage(data: File) {
        viewModelScope.launch(Dispatchers.IO) {
            val targetID = _targetId.value ?: return@launch
            val result = runCatching {
                mediaUseCase.uploadMessage(data).first()
            }
            if (result.isSuccess) {
                val uploadMedia = result.getOrNull() ?: return@launch
                val image = Image().apply {
                    size = uploadMedia.size
                    ext = ".ext"
                    path = uploadMedia.serverPath
                    filename = uploadMedia.original
                }
                val message = MessageContent().apply {
                    this.image = image
                    type = 2
                }
                // Each message sent gets a new random UUID as its id, both here and in the text
                // senders.
                val uuid = UUID.randomUUID().toString()
                socket.sendMessage(uuid, targetID, message)
            } else {
                toastManager.showToast("Failed when upload image")
            }
        }
    }

    /**
     * The same as sendTextMessage, except that it sends through the community socket call.
     */
    private fun sendTextCommunityMessage(text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val targetID = _targetId.value ?: return@launch
            val message = MessageContent().apply {
                this.text = text
                type = 1
            }
            val uuid = UUID.randomUUID().toString()
            socket.sendCommunityMessage(uuid, targetID, message)
        }
    }

    private fun sendTextMessage(text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val targetID = _targetId.value ?: return@launch
            val message = MessageContent().apply {
                this.text = text
                type = 1
            }
            val uuid = UUID.randomUUID().toString()
            socket.sendMessage(uuid, targetID, message)
        }
    }

    /**
     * Each result first resets _actionsState to Idle and is then passed to BannedSuccess. Any
     * error goes to BannedError, and collect() is what makes the request run.
     */
    fun banned(users: String, title: String, desc: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userUseCase.bannedUsers(users, title, desc)
                .onEach { _actionsState.value = ActionsState.Idle; BannedSuccess(this@MessageViewModel)(it) }
                .catch(BannedError()::invoke)
                .collect()
        }
    }

    /**
     * Takes the first chat from a new getChat chain. If there is no chat, it returns without
     * sending the block request.
     */
    fun blockUser() {
        viewModelScope.launch(Dispatchers.IO) {
            val chat = getChat().firstOrNull() ?: return@launch
            userUseCase.bannedUsers(
                chat.userId,
                chat.name,
                "Banned from private chat"
            ).onEach { _requestBack.value = true; BlockUserSuccess(this@MessageViewModel)(it) }
                .catch(BlockUserError()::invoke)
                .collect()
        }
    }

    /**
     * Toggles the message based on the isSelected flag, which the combined private list sets from
     * _selectedMessage.
     */
    fun changeSelectedMessage(message: MessageUI) {
        if (message.isSelected) {
            removeSelectedMessage(message.id)
        } else {
            addSelectedMessage(message.id)
        }
    }

    fun clearSelectedMessage() {
        viewModelScope.launch(Dispatchers.IO) {
            _selectedMessage.value = listOf()
        }
    }

    /**
     * Opens its own Realm because this code runs on an IO thread. It finds the community chat for
     * the target and, if that chat has messages, marks the first one as read.
     */
    fun collectRead() {
        viewModelScope.launch(Dispatchers.IO) {
            val realm = Realm.getDefaultInstance()
            if (_targetId.value == null) {
                realm.close()
                return@launch
            }
            val chatCommunity = messageDao
                .getChatCommunitySingle( _targetId.value ?: return@launch).firstOrNull()
            val messages = chatCommunity?.let { messageDao.getMessageCommunity(realm, it.community, false) }
            // The read mark needs at least one community message.
            if (chatCommunity != null && messages != null && IsNotEmptyFlow(messages.asFlow()).first()) {
                // Copied out of Realm before realm.close(), because managed objects cannot be read
                // after their instance is closed.
                val community = realm.copyFromRealm(messages).first()
                realm.close()
                lastReadMessageCommunity(community, chatCommunity)
            } else realm.close()
        }
    }

    /**
     * Takes a snapshot of the selection and clears it before deleting, so the screen leaves
     * selection mode right away and the ids deleted are the ones selected at call time.
     */
    fun deleteMessage() {
        viewModelScope.launch(Dispatchers.IO) {
            val message = _selectedMessage.value
            _selectedMessage.value = listOf()
            message.forEach { id ->
                deleteMessage(id)
            }
        }
    }

    /**
     * Any Throwable from the local delete is logged, and the screen is still asked to go back.
     */
    fun deletePrivateChat() {
        viewModelScope.launch(Dispatchers.IO) {
            val targetID = _targetId.value ?: return@launch
            try {
                // Cleared before the delete so getChat switches to null before the local chat is
                // removed.
                _isActive.value = false
                val realm = Realm.getDefaultInstance()
                messageDao.deleteChat(realm, targetID)
                realm.close()
            } catch (t: Throwable) {
                Timber.e(t)
            }
            _requestBack.value = true
        }
    }

    /**
     * Searches only messagePrivate.value, so it deletes only messages in the latest list that was
     * emitted while subscribed. An id that is not found is skipped. The socket call uses id, while
     * the local delete uses uid.
     */
    private fun deleteMessage(id: String) {
        val itemUI = messagePrivate.value.firstOrNull { it.id ==id }?.copy()
            ?: return
        // For the user's own messages, a status update for the id is sent over the socket before
        // the local copy is removed. Messages from other senders are only removed locally.
        if (itemUI.sender == shared.id) {
            socket.sendMessageStatus(id, 4)
            val realm = Realm.getDefaultInstance()
            messageDao.deleteMessageLocal(realm, itemUI.uid)
            realm.close()
        } else {
            val realm = Realm.getDefaultInstance()
            messageDao.deleteMessageLocal(realm, itemUI.uid)
            realm.close()
        }
    }

    /**
     * After this runs, the owner and target queries built on the shared realm can no longer be
     * read.
     */
    override fun onCleared() {
        super.onCleared()
        realm.close()
    }

    /**
     * Returns straight away, without launching anything, when no target is set or the chat is not
     * a community chat.
     */
    fun reportPublicMessage(messageID: String) {
        val targetId = _targetId.value ?: return
        if (!isCommunity) return
        viewModelScope.launch(Dispatchers.IO) {
            reportUseCase.reportPublicMessage(targetId, messageID)
                .onEach { _actionsState.value = ActionsState.Idle; ReportPublicMessageSuccess(this@MessageViewModel)(it) }
                .catch(ReportPublicMessageError()::invoke)
                .collect()
        }
    }

    /**
     * The flow is retried for as long as RsyncCommunityMessageError returns true, and whatever
     * error is left is handled by catch.
     */
    fun rsyncCommunityMessage() {
        viewModelScope.launch(Dispatchers.IO) {
            val targetID = _targetId.value ?: return@launch
            communityUseCase.syncCommunityMessage(targetID)
                .retry(predicate = RsyncCommunityMessageError(this@MessageViewModel)::invoke)
                .catch(RsyncCommunityMessageErrorHandler()::invoke)
                .collect()
        }
    }

    /**
     * Because onCompletion comes before catch, the loading reset runs on success, on error and on
     * cancellation, and the error is handled afterwards.
     */
    fun rsyncCommunityMessageBefore() {
        _loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val targetID = _targetId.value ?: return@launch
            communityUseCase.syncCommunityBefore(targetID)
                .retry(predicate = RsyncCommunityMessageBeforeTokenRequester(this@MessageViewModel)::invoke)
                .onCompletion(RsyncCommunityMessageBeforeLoadingReset(this@MessageViewModel)::invoke)
                .catch(RsyncCommunityMessageBeforeErrorHandler()::invoke)
                .collect()
        }
    }

    /**
     * Images are sent only in private chats, and a call in a community chat does nothing.
     */
    fun sendImage(image: File) {
        if (!isCommunity) {
            sendImageMessage(image)
        }
    }

    /**
     * Sends status updates only in private chats.
     */
    fun sendMessageStatus(messageID: String, status: Long) {
        if (!isCommunity) {
            viewModelScope.launch(Dispatchers.IO) {
                socket.sendMessageStatus(messageID, status)
            }
        }
    }

    /**
     * Non-blank text in a community chat goes to the community sender, and every other case takes
     * the private sender.
     */
    fun sendText(content: String) {
        if (isCommunity && content.isNotBlank()) {
            sendTextCommunityMessage(content)
        } else {
            sendTextMessage(content)
        }
    }

    /**
     * Only the first call takes effect, so each view model serves one target. runBlocking makes
     * the id and the mode visible before set returns.
     */
    fun set(targetId: String, isCommunity: Boolean) {
        runBlocking(Dispatchers.IO) {
            if (_targetId.value == null) {
                _targetId.value = targetId
                this@MessageViewModel.isCommunity = isCommunity
            }
        }
    }

    fun setActions(actionsState: ActionsState) {
        viewModelScope.launch(Dispatchers.IO) {
            _actionsState.value = actionsState
        }
    }

    /**
     * Raising the limit restarts the private query with room for 100 more messages.
     */
    fun loadMorePrivate() {
        viewModelScope.launch(Dispatchers.IO) {
            _loading.value = true
            _limit.value += 100
            _loading.value = false
        }
    }

    /**
     * The screen calls this after it has handled a back request, so the next request can be
     * noticed.
     */
    fun setRequestBack() {
        viewModelScope.launch(Dispatchers.IO) {
            _requestBack.value = false
        }
    }

    /**
     * The getters expose read-only views, so only this class can change the state.
     */
    fun getActionsState() = actionsState
    fun getLoading() = loading
    fun getRequestBack() = requestBack
    fun getSelectedMessage() = selectedMessage
    fun isSelectedModeActive() = isSelectedModeActive
    fun getUserID() = userID
    fun isBanned() = isBanned
    fun getMessageCommunity() = messageCommunity
    fun getMessagePrivate() = messagePrivate
    fun getPrivateFirstMessage() = privateFirstMessage
}
