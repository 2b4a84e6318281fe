/*
 * Holds the state of one stuk's comment screen: the stuk, its paged comments with replies and
 * likes, its ban status, and short-lived UI signals. Call set first. It binds the stuk and
 * community ids once and starts syncing the stuk and its comments through the use cases. The
 * exposed flows read through a Realm instance that is opened with the ViewModel and closed in
 * onCleared. The comment list is rebuilt whenever _limitPageComment or the replies LiveData
 * changes. Each user action (add, like, delete, block, report) runs a use-case flow on
 * Dispatchers.IO and reports back through the actions state, the snackbar message or Timber.
 */
package com.melrilor.suntuk.ui.comment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.melrilor.suntuk.utils.StukBannedStatus
import com.melrilor.suntuk.utils.ToastManager
import com.fenvinix.service.db.entitiy.Comment
import com.fenvinix.service.db.entitiy.CommentUI
import com.fenvinix.service.db.entitiy.Reply
import com.fenvinix.service.db.entitiy.ReplyUI
import com.fenvinix.service.db.entitiy.ReportComment
import com.fenvinix.service.db.entitiy.ReportReply
import com.fenvinix.service.db.entitiy.StukUI
import com.fenvinix.service.db.entitiy.UserBanned
import com.fenvinix.service.usecase.CommentUseCase
import com.fenvinix.service.usecase.ReplyUseCase
import com.fenvinix.service.usecase.StukUseCase
import com.fenvinix.service.usecase.UserUseCase
import com.fenvinix.service.utils.asFlow
import com.fenvinix.service.utils.shared.SharedPreference

import io.realm.Realm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

import timber.log.Timber

class CommentViewModel(
    @PublishedApi internal val stukUseCase: StukUseCase,
    internal val commentUseCase: CommentUseCase,
    internal val replyUseCase: ReplyUseCase,
    private val userUseCase: UserUseCase,
    @PublishedApi internal val shared: SharedPreference,
    internal val toastManager: ToastManager,
) : ViewModel() {

    /**
     * Opened when the ViewModel is constructed and handed to fetchOwner and fetchTarget; onCleared
     * closes it.
     */
    internal val realm = Realm.getDefaultInstance()

    /**
     * Assigned only by set(), which is why it is lateinit. Any method that reads it before set()
     * throws UninitializedPropertyAccessException.
     */
    @PublishedApi internal lateinit var stukId: String
    /**
     * Assigned with stukId in set() and read by addComment and addReply, so those need set() to
     * have run too.
     */
    private lateinit var communityId: String

    /**
     * Starts as null. triggerLikes uses postValue, so it can be called from a background thread.
     */
    private val _likes = MutableLiveData<LikesTrigger?>(null)
    /**
     * Eager sharing starts collecting shared.settingsFlow at construction and keeps it running
     * until viewModelScope is cancelled. shared.settings supplies the value until the flow first
     * emits.
     */
    private val settings = shared.settingsFlow.stateIn(
        viewModelScope, SharingStarted.Eagerly, shared.settings
    )

    /**
     * Comments are paged 10 at a time, replies 5 at a time.
     */
    internal val page = 10L
    internal val pageReplies = 5L
    /**
     * Holds one Replies entry per comment whose replies were loaded, matched by commentId.
     * loadReply reads it to choose between a first page and an earlier page, and _comments
     * re-emits on every change.
     */
    internal val replies = MutableLiveData<List<Replies>>(emptyList())

    /**
     * Shared busy flag for comment paging. The initial comment sync in sync() sets it, and
     * loadMore refuses to start while it is true.
     */
    internal val _loadingBottom = MutableStateFlow(false)
    private val loadingBottom = _loadingBottom.asStateFlow()

    /**
     * dismissDialog and successful like, delete and block calls set Idle, while a successful
     * deleteStuk sets BackPressed.
     */
    private val _actionsState = MutableStateFlow<ActionsState>(ActionsState.Idle)
    private val actionsState = _actionsState
        .asStateFlow()

    /**
     * Starts at page (10). Each new value makes the flatMapLatest in _comments cancel the running
     * pipeline and call commentFlow with the new limit.
     */
    internal val _limitPageComment = MutableStateFlow(page)
    /**
     * Lazy sharing starts the query only when something first collects it, then keeps it running
     * for the ViewModel's lifetime. It holds an empty list until the first result arrives.
     */
    internal val mineBanned = userUseCase
        .fetchOwner(realm, true)
        .asFlow()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = emptyList(),
        )
    /**
     * Shares the same way as mineBanned, but over fetchTarget. Both feed _isStukBanned.
     */
    internal val otherBanned = userUseCase
        .fetchTarget(realm, true)
        .asFlow()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = emptyList(),
        )
    /**
     * An empty string means no message. StateFlow drops a value equal to the current one, so an
     * identical error would not re-emit unless the message is cleared first. That is why the add
     * methods reset it in onStart.
     */
    @PublishedApi internal val _snackBarMessage = MutableStateFlow<String>("")
    private val snackBarMessage = _snackBarMessage
        .asStateFlow()

    /**
     * WhileSubscribed with no timeout stops the upstream as soon as the last collector leaves and
     * restarts it for the next one. The value is null until the first StukUI arrives.
     */
    private val stuk = _stuk()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null,
        )

    /**
     * Builds its own _stuk() pipeline rather than reading the stuk property. combine emits only
     * after all three sources have emitted; the ban lists start with emptyList, so in practice it
     * waits for the first non-null stuk and shows NONE until then.
     */
    private val isStukBanned = _isStukBanned()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = StukBannedStatus.NONE,
        )
    internal var isLikeJobRunning = false
    /**
     * Holds emptyList until the four-stage pipeline produces its first list, so the UI gets an
     * empty list rather than null.
     */
    private val data = _comments()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = emptyList(),
        )

    fun getSettings() = settings

    fun getActionsState() = actionsState

    fun getData() = data

    fun getLoadingBottom() = loadingBottom

    fun getSnackBarMessage() = snackBarMessage

    fun isStukBanned() = isStukBanned

    fun getStuk() = stuk

    /**
     * Starts two independent IO coroutines, one refreshing the stuk and one refreshing its
     * comments. A failure in one is logged and does not cancel the other.
     */
    private fun sync() {
        viewModelScope.launch(Dispatchers.IO) {
            stukUseCase.syncSingle(stukId)
                .catch {
                    Timber.e(it)
                }.collect()
        }
        viewModelScope.launch(Dispatchers.IO) {
            _loadingBottom.value = true

            // The retry predicate always returns false, so the flow is never retried. The
            // predicate only copies the error message into the snackbar before the exception
            // reaches catch.
            commentUseCase.sync(stukId)
                .retry { cause ->
                    _snackBarMessage.value = cause.message.orEmpty()
                    false
                }
                .onCompletion {
                    // onCompletion runs on success, on error and on cancellation, so the loading
                    // flag is cleared in every case.
                    _loadingBottom.value = false
                }
                .catch {
                    Timber.e(it)
                }.collect()
        }
    }

    internal fun triggerLikes(show: Boolean, category: String, big: Boolean) {
        Timber.d("Trigger likes")
        _likes.postValue(LikesTrigger(show, category, big))
    }

    /**
     * Content that is empty or only whitespace is dropped without any message. Each value emitted
     * by add goes to syncStuk, and flatMapConcat finishes each inner flow before taking the next.
     * An error from either step goes to handleAddCommentError.
     */
    fun addComment(anonymous: Boolean, content: String, badge: String?) {
        if (content.isBlank()) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            commentUseCase
                .add(stukId, communityId, anonymous, content, badge)
                .onStart {
                    _snackBarMessage.value = ""
                }
                .flatMapConcat { syncStuk(it) }
                .catch { handleAddCommentError(it) }
                .collect()
        }
    }

    /**
     * Unlike addComment, it has no follow-up syncStuk step, and its error message goes straight to
     * the snackbar.
     */
    fun addReply(commentID: String, anonymous: Boolean, content: String, badge: String?) {
        if (content.isBlank()) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            replyUseCase
                .add(stukId, commentID, communityId, anonymous, content, badge)
                .onStart {
                    _snackBarMessage.value = ""
                }
                .catch {
                    _snackBarMessage.value = it.message.orEmpty()
                }
                .collect()
        }
    }

    fun blockUser(userID: String, title: String, desc: String) {
        // Blocking one's own id is ignored, using the same id comparison as isMine.
        if (userID == shared.id) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            userUseCase
                .bannedUsers(userID, title, desc)
                .onEach {
                    // Runs once for each value the use case emits, so Idle is set only after a
                    // successful block. Errors are only logged.
                    setActionState(ActionsState.Idle)
                }
                .catch {
                    Timber.e(it)
                }
                .collect()
        }
    }

    fun clearSnackBarMessage() {
        viewModelScope.launch {
            _snackBarMessage.value = ""
        }
    }

    fun deleteComment(commentID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            commentUseCase
                .delete(commentID)
                .onEach {
                    setActionState(ActionsState.Idle)
                }
                .catch {
                    Timber.e(it)
                }
                .collect()
        }
    }

    fun deleteReply(replyID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            replyUseCase
                .delete(replyID)
                .onEach {
                    setActionState(ActionsState.Idle)
                }
                .catch {
                    Timber.e(it)
                }
                .collect()
        }
    }

    fun deleteStuk(stukID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            stukUseCase.remove(stukID)
                .onEach {
                    // On success it moves the screen back instead of going to Idle.
                    setActionState(ActionsState.BackPressed)
                }
                .catch {
                    Timber.e(it)
                }
                .collect()
        }
    }

    fun isMine(userID: String): Boolean = shared.id == userID

    /**
     * isLikeJobRunning is shared by comment and reply likes, so one like blocks the other. A comment
     * like clears it one second after completion, a reply like as soon as it completes.
     */
    fun likeComment(commentID: String) {
        if (isLikeJobRunning) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            isLikeJobRunning = true
            commentUseCase
                .like(commentID)
                .onEach {
                    setActionState(ActionsState.Idle)
                }
                .onCompletion {
                    // The delay inside onCompletion keeps the flag set for one more second after
                    // the request ends, so taps during that second are ignored. onCompletion also
                    // runs on failure, so an error still releases the flag after the delay.
                    delay(1000L)
                    isLikeJobRunning = false
                }
                .catch {
                    Timber.e(it)
                }
                .collect()
        }
    }

    fun likeReply(replyID: String) {
        // Uses the same isLikeJobRunning gate as likeComment, so while either like is in flight
        // this returns without doing anything.
        if (isLikeJobRunning) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            isLikeJobRunning = true
            replyUseCase
                .like(replyID)
                .onEach { LikeReplySuccess(this@CommentViewModel)(it) }
                .onCompletion { LikeReplyDone(this@CommentViewModel)(this, it) }
                .catch { LikeReplyError()(this, it) }
                .collect()
        }
    }

    fun likeStuk(stuk: StukUI) {
        // There is no gate here, so every call sends its own like request.
        viewModelScope.launch(Dispatchers.IO) {
            stukUseCase.like(stuk.id)
                .catch { LikeStukError()(this, it) }
                .collect()
        }
    }

    fun loadMore() {
        Timber.d("Load more called")

        viewModelScope.launch(Dispatchers.IO) {
            // The busy check runs inside the coroutine and uses _loadingBottom, the same flag as
            // the initial sync. So loadMore does nothing while the first comment sync is still
            // running.
            if (_loadingBottom.value) {
                return@launch
            }

            _loadingBottom.value = true

            // retry resubscribes to syncBefore for as long as LoadMoreRetry returns true for the
            // cause.
            commentUseCase.syncBefore(stukId)
                .onEach { LoadMoreSuccess(this@CommentViewModel)(it) }
                .retry { LoadMoreRetry(this@CommentViewModel)(it) }
                .catch {
                    // the loading flag is cleared here because failures never reach onEach
                    _loadingBottom.value = false
                    LoadMoreError()(this, it)
                }.collect()
        }
    }

    /**
     * When the comment has no Replies entry yet, the first reply page is fetched and an entry is
     * added with a limit of 10. Otherwise earlier replies are fetched and that entry's limit grows
     * by pageReplies. Either way hasMore holds while the server sent a full page of 5.
     */
    fun loadReply(commentID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // indexOfFirst gives -1 when no entry matches, and a null LiveData value also maps to
            // -1. A missing list is therefore treated as having no entry for this comment.
            val commentPosition =
                replies
                    .value
                    ?.indexOfFirst { comment ->
                        comment.commentId == commentID
                    } ?: -1

            // toMutableList makes a copy, so the success handlers receive their own list, not the
            // LiveData's current one.
            val replies = this@CommentViewModel.replies.value?.toMutableList() ?: mutableListOf()

            if (commentPosition == -1) {
                replyUseCase.sync(commentID)
                    .onEach { LoadReplySuccess(replies, commentID, this@CommentViewModel)(it) }
                    .retry { LoadReplyRetry(this@CommentViewModel)(it) }
                    .catch { LoadReplyError()(this, it) }
                    .collect()
            } else {
                replyUseCase.syncBefore(commentID)
                    .onEach { LoadReplyPageSuccess(replies, commentPosition, this@CommentViewModel)(it) }
                    .retry { LoadReplyPageRetry(this@CommentViewModel)(it) }
                    .catch { LoadReplyPageError()(this, it) }
                    .collect()
            }
        }
    }

    override fun onCleared() {
        // The realm is closed before super.onCleared(). viewModelScope is cancelled when the
        // ViewModel is cleared, which stops the stateIn pipelines that read through it.
        realm.close()
        super.onCleared()
    }

    /**
     * A report shows its toast; the reported comment or reply then drops out of the lists.
     */
    fun report(stukID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            stukUseCase.report(stukID)
                .onEach { reportSent(it) }
                .catch { reportFailed(it) }
                .collect()
        }
    }

    fun reportComment(comment: CommentUI) {
        viewModelScope.launch(Dispatchers.IO) {
            commentUseCase.report(comment.stuk, comment.id)
                .onEach { reportCommentSent(it) }
                .catch { reportCommentFailed(it) }
                .collect()
        }
    }

    fun reportReply(reply: ReplyUI) {
        viewModelScope.launch(Dispatchers.IO) {
            replyUseCase.report(
                reply.stuk,
                reply.comment,
                reply.id,
            )
                .onEach { reportReplySent(it) }
                .catch { reportReplyFailed(it) }
                .collect()
        }
    }

    fun set(stukId: String, communityId: String) {
        // only the first call binds the screen to a stuk
        if (!::stukId.isInitialized) {
            this.stukId = stukId
            this.communityId = communityId

            // Runs only once, right after the ids are assigned, because both of its coroutines
            // read stukId.
            sync()
        }
    }

    fun setActionState(action: ActionsState) {
        // viewModelScope runs on the main dispatcher, so callers on IO threads hand the update
        // back to it. An equal value is dropped by the StateFlow, so setting Idle twice emits only
        // once.
        viewModelScope.launch {
            _actionsState.value = action
        }
    }

    fun dismissDialog() = setActionState(ActionsState.Idle)

    /**
     * The comment list is built in four stages: a page of comments without the reported ones and
     * those of blocked users, then their liked state, then their replies (reported ones dropped,
     * liked state merged), then each comment's reply page from the replies LiveData. Each stage
     * uses flatMapLatest, so a new limit or a new result drops the work still running for the old
     * one.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun _comments(): Flow<List<CommentUI>> = _limitPageComment
        .flatMapLatest { commentFlow(it) }
        .flatMapLatest { commentLikesFlow(it) }
        .flatMapLatest { replyFlow(it) }
        .flatMapLatest { ListMappingFlow(replies.asFlow(), it) }

    /**
     * Returns a suspend lambda in the shape combine expects for four sources: comments, comment
     * reports and the two UserBanned lists in mine and other order. The filtering itself is done
     * by filterComments.
     */
    internal fun commentsCombiner(): suspend (List<Comment>, List<ReportComment>, List<UserBanned>, List<UserBanned>) -> List<CommentUI> =
        { comments, reports, mine, other -> filterComments(this, comments, reports, mine, other) }

    /**
     * Passes both lists through unchanged as a pair, so that reportsOfReplies can filter them in a
     * single later step.
     */
    internal fun repliesCombiner(): suspend (List<Reply>, List<ReportReply>) -> Pair<List<Reply>, List<ReportReply>> =
        { replies, reports -> replies to reports }

    /**
     * Filtering runs in a map after combine, so each new reply list or report list re-runs
     * filterReplies on the latest pair.
     */
    internal fun Flow<Pair<List<Reply>, List<ReportReply>>>.reportsOfReplies() =
        map { (replies, reports) -> filterReplies(this@CommentViewModel, replies, reports) }

    /**
     * The replies with their liked state, each comment then given its own.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    internal fun Flow<List<ReplyUI>>.replyLikes(comments: List<CommentUI>) =
        transformLatest { ReplyLikeFlatMap(this@CommentViewModel)(this, it) }
            .transformLatest { CommentLikeMerge(comments)(this, it) }

    /**
     * A stuk whose author the user blocked gets MY_BANNED before OTHER_BANNED (the author blocked
     * the user) is checked.
     */
    private fun _isStukBanned() = combine(
        _stuk(),
        mineBanned,
        otherBanned
    ) { stuk, mine, others -> isStukBanned(stuk, mine, others) }

    /**
     * flowOf(Unit) followed by flatMapLatest delays the call to stukFlow() until the flow is
     * collected, instead of making it during construction before set has run. filterNotNull drops
     * null stuks before stukLikeFlow is applied.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun _stuk(): Flow<StukUI> = flowOf(Unit)
        .flatMapLatest { stukFlow() }
        .filterNotNull()
        .flatMapLatest { stukLikeFlow(it) }
}
