/*
 * Renders the comment thread for one stuk, with its option dialogs and the bottom input bar, all
 * driven by state flows from CommentViewModel. CommentScreen collects the view model's flows for
 * actions state, settings, comments, stuk, ban status, bottom loading and snackbar message, and
 * recomposes as they emit. A single ActionsState value picks which dialog or option sheet sits
 * over the list and which mode the bottom input takes. Button presses go back to the view model
 * through calls such as dismissDialog, setActionState, deleteComment or blockUser, and these can
 * emit a new ActionsState. Typed text, the anonymous flag and the block form fields live in
 * remembered local state, handed as state objects to the listeners that change them.
 */
package com.melrilor.suntuk.ui.comment

import androidx.activity.addCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.melrilor.suntuk.providers.LocalMainViewModel
import com.melrilor.suntuk.providers.LocalNavHostController
import com.melrilor.suntuk.providers.LocalOnBackPressedDispatcher
import com.melrilor.suntuk.ui.component.commentMineMenu
import com.melrilor.suntuk.ui.component.commentOtherMenu
import com.melrilor.suntuk.ui.component.InputKeyboardComment
import com.melrilor.suntuk.ui.component.OptionViewContent
import com.melrilor.suntuk.ui.component.replyMineMenu
import com.melrilor.suntuk.ui.component.replyOtherMenu
import com.melrilor.suntuk.utils.StukBannedStatus
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Stateless toward its caller apart from the two navigation callbacks: image previews and chat
 * openings are passed up as strings, while all other work goes through viewModel or the main view
 * model taken from composition locals.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CommentScreen(
    viewModel: CommentViewModel,
    onPreviewImage: (String) -> Unit,
    onChat: (String) -> Unit,
) {
    // The context is only passed on to the add comment and add reply actions below.
    val context = LocalContext.current
    val mainViewModel = LocalMainViewModel.current
    val backDispatcher = LocalOnBackPressedDispatcher.current
    val navHostController = LocalNavHostController.current
    val scope = rememberCoroutineScope()
    // The sheet starts hidden and is only read by the back callback, which hides it before it pops
    // the back stack.
    val bottomSheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val actionsState by viewModel.getActionsState().collectAsState()
    val settings by viewModel.getSettings().collectAsState()
    // remember has no key here, so only the defaultAnonymous value seen on first composition seeds
    // the flag; later changes to settings do not reset a choice the user already made.
    val anonymousState = remember { mutableStateOf(settings.defaultAnonymous) }
    var anonymous by anonymousState
    // The state object itself, not only its value, is passed to the input listeners and send
    // actions, so they can read and reset the text the bar shows.
    val contentInputState = remember { mutableStateOf("") }
    var contentInput by contentInputState
    val comments by viewModel.getData().collectAsState()
    val stuk by viewModel.getStuk().collectAsState()
    val isStukBanned by viewModel.isStukBanned().collectAsState()
    val loadingBottom by viewModel.getLoadingBottom().collectAsState()
    val isSnackBarMessage by viewModel.getSnackBarMessage().collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Starts false and is set once by the effect below; commentContent receives it on every
    // recomposition.
    var showAds by remember { mutableStateOf(false) }
    // Fields of the block dialog; both Cancel and Block reset them, so the next block dialog opens
    // empty.
    val bannedTitleState = remember { mutableStateOf("") }
    var bannedTitle by bannedTitleState
    val bannedDescState = remember { mutableStateOf("") }
    var bannedDesc by bannedDescState
    // maximum length of the text typed into the comment input
    val totalText = remember(stuk) { 1000 }

    // Restarts whenever the list size changes. A size of 0 leaves showAds false; the first
    // non-empty list, say 5 comments, sets it true; a later drop back to 0 keeps it true because
    // nothing here sets it false again.
    LaunchedEffect(key1 = comments.size) {
        if (!showAds) {
            if (comments.isNotEmpty()) {
                showAds = true
            }
        }
    }

    // Setting Idle before dispatching back means the key changes again, so a later BackPressed
    // emission starts this effect anew instead of being missed as an equal key.
    LaunchedEffect(key1 = actionsState) {
        if (actionsState is ActionsState.BackPressed) {
            viewModel.setActionState(ActionsState.Idle)
            backDispatcher.onBackPressed()
        }
    }

    // The callback is registered disabled, and the dispatcher skips disabled callbacks. When it
    // does run, it hides a visible bottom sheet and otherwise pops the nav back stack, in a
    // coroutine because hide suspends. The effect is keyed on the dispatcher, so a new dispatcher
    // gets a new registration.
    DisposableEffect(backDispatcher) {
        val callback = backDispatcher.addCallback(enabled = false) {
            scope.launch {
                if (bottomSheet.isVisible) {
                    bottomSheet.hide()
                } else {
                    navHostController.popBackStack()
                }
            }
        }
        // Removing the callback on dispose keeps it from outliving this screen in the dispatcher's
        // list.
        onDispose { callback.remove() }
    }

    // An empty message means none is pending. showSnackbar suspends until the snackbar goes away,
    // so the message is cleared only after it was shown. Because the coroutine runs in the
    // composition scope, not in this effect, a key change does not cancel it; onDispose also
    // clears the message whenever the key changes or the screen leaves composition.
    DisposableEffect(key1 = isSnackBarMessage) {
        if (isSnackBarMessage.isNotEmpty()) {
            scope.launch {
                snackbarHostState.showSnackbar(isSnackBarMessage)
                viewModel.clearSnackBarMessage()
            }
        }
        onDispose { viewModel.clearSnackBarMessage() }
    }

    // The top bar collects the actions and stuk flows a second time for CommentTopBarActions
    // rather than reusing the values read above.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Comment") },
                navigationIcon = { CommentNavigationIcon(backDispatcher) },
                actions = {
                    CommentTopBarActions(viewModel, viewModel.getActionsState().collectAsState(), viewModel.getStuk().collectAsState())
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
        ) {
            // weight(1f) lets the list take all height left over by the input bar or notice drawn
            // after it in the Column, so the bar stays at the bottom.
            LazyColumn(
                Modifier
                    .padding(paddingValues)
                    .weight(1f)
            ) {
                // Adds the stuk header and comment rows to this LazyColumn's scope; actionsState
                // and both view models travel along so rows can raise new action states.
                commentContent(
                    stuk = stuk,
                    comments = comments,
                    showAds = showAds,
                    loadingBottom = loadingBottom,
                    actionsState = actionsState,
                    viewModel = viewModel,
                    mainViewModel = mainViewModel,
                    onPreviewImage = onPreviewImage,
                    onChat = onChat,
                )
            }
            // actionsState is a delegated local, and Kotlin cannot smart-cast delegated
            // properties, so each branch casts explicitly after its is check. The reply input
            // states, BackPressed and Idle draw nothing here; the input bar below and the back
            // effect above handle them.
            when (actionsState) {
                is ActionsState.CommentDialog -> {
                    val dialog = actionsState as ActionsState.CommentDialog
                    // The menu depends on whether the comment belongs to the current user; the
                    // same rule applies to replies below.
                    val list = if (dialog.commentUI.isMine) commentMineMenu else commentOtherMenu
                    // A comment with no account, or one without a nickname, shows an empty name in
                    // the option sheet.
                    OptionViewContent(list,
                        dialog.commentUI.account?.nickname?:"",
                        dialog.commentUI.content,CommentOptionsClick(dialog, viewModel),CloseCommentDialog(viewModel))
                }
                is ActionsState.ReplyDialog -> {
                    val dialog = actionsState as ActionsState.ReplyDialog
                    val list = if (dialog.replyUI.isMine) replyMineMenu else replyOtherMenu
                    OptionViewContent(list,
                        dialog.replyUI.account?.nickname?:"",
                        dialog.replyUI.content,ReplyOptionsListener(dialog, viewModel),DismissReplyDialogAction(viewModel))
                }
                is ActionsState.StukDeleteDialog -> {
                    val dialog = actionsState as ActionsState.StukDeleteDialog
                    // The stuk's text may be missing; orEmpty shows an empty body instead of
                    // failing.
                    AlertDialog(
                        onDismissRequest = ClearActionState(viewModel),
                        confirmButton = {
                            TextButton(onClick = DeleteStukConfirmAction(viewModel, dialog)) { Text("Delete") }
                        },
                        dismissButton = {
                            TextButton(onClick = ClearActionState8(viewModel)) { Text("Cancel") }
                        },
                        title = { Text("Delete Stuk") },
                        text = { Text(dialog.stukUI.content?.text.orEmpty()) },
                    )
                }
                is ActionsState.AddReplyDialog -> {
                    Timber.d("Skip Actions State as AddReplyDialog on Comment Screen already handle on bellow")
                }
                is ActionsState.AddReplyMentionDialog -> {
                    Timber.d("Skip Actions State as AddReplyMentionDialog on Comment Screen already handle on bellow")
                }
                is ActionsState.BackPressed -> {
                    Timber.d("Skip Actions State as BackPressed on Comment Screen already handle by LaunchEffect")
                }
                is ActionsState.BlockDialog -> {
                    // Block dialog: it collects a name and description that are stored with the
                    // blocked user.
                    val dialog = actionsState as ActionsState.BlockDialog
                    Dialog(onDismissRequest = DismissBlockDialogAction(viewModel)) {
                        Column(
                            Modifier
                                .background(MaterialTheme.colors.surface)
                                .padding(16.dp)
                        ) {
                            Text("Block account", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.subtitle1)
                            Text("Please give name for this user and desc it will be show on the list.", style = MaterialTheme.typography.body2)
                            // The listener gets the state object so it can set the title itself
                            // rather than only receive the new text.
                            OutlinedTextField(value = bannedTitle, onValueChange = BannedTitleLimit(bannedTitleState), label = { Text("Name") })
                            OutlinedTextField(value = bannedDesc, onValueChange = BannedDescLimit(bannedDescState), label = { Text("Description") })
                            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                                // Fields are cleared before the dialog closes, so reopening for
                                // another user starts blank.
                                TextButton(onClick = { bannedTitle = ""; bannedDesc = ""; viewModel.dismissDialog() }) { Text("Cancel") }
                                // Enabled only when both fields hold non-blank text.
                                TextButton(
                                    onClick = {
                                        viewModel.dismissDialog()
                                        viewModel.blockUser(dialog.userID, bannedTitle, bannedDesc)
                                        bannedTitle = ""
                                        bannedDesc = ""
                                    },
                                    enabled = bannedTitle.isNotBlank() && bannedDesc.isNotBlank(),
                                ) { Text("Block") }
                            }
                        }
                    }
                }
                is ActionsState.DeleteCommentDialog -> {
                    val dialog = actionsState as ActionsState.DeleteCommentDialog
                    // Confirm closes the dialog first and then asks the view model to delete by
                    // id; Cancel and outside taps only close it.
                    AlertDialog(
                        onDismissRequest = ClearActionState5(viewModel),
                        confirmButton = {
                            TextButton(onClick = { viewModel.dismissDialog(); viewModel.deleteComment(dialog.commentUI.id) }) { Text("Delete") }
                        },
                        dismissButton = {
                            TextButton(onClick = { viewModel.dismissDialog() }) { Text("Cancel") }
                        },
                        title = { Text("Delete Comment") },
                        text = { Text(dialog.commentUI.content) },
                    )
                }
                is ActionsState.DeleteReplyDialog -> {
                    // Same order as the comment delete: dismiss, then delete the reply by its id.
                    val dialog = actionsState as ActionsState.DeleteReplyDialog
                    AlertDialog(
                        onDismissRequest = ClearActionState6(viewModel),
                        confirmButton = {
                            TextButton(onClick = { viewModel.dismissDialog(); viewModel.deleteReply(dialog.replyUI.id) }) { Text("Delete") }
                        },
                        dismissButton = {
                            TextButton(onClick = { viewModel.dismissDialog() }) { Text("Cancel") }
                        },
                        title = { Text("Delete Reply") },
                        text = { Text(dialog.replyUI.content) },
                    )
                }
                is ActionsState.Idle -> {
                    // No overlay when idle; the comment input bar is drawn by the ban status block
                    // below.
                    Timber.d("Skip Actions State as Idle on Comment Screen")
                }
                is ActionsState.ReportCommentDialog -> {
                    val dialog = actionsState as ActionsState.ReportCommentDialog
                    AlertDialog(
                        onDismissRequest = CloseReportCommentDialog(viewModel),
                        confirmButton = {
                            TextButton(onClick = ReportCommentConfirm(viewModel, dialog)) { Text("Report") }
                        },
                        dismissButton = {
                            TextButton(onClick = ResetActionStateOnly(viewModel)) { Text("Cancel") }
                        },
                        title = { Text("Report Comment") },
                        text = { Text(dialog.commentUI.content) },
                    )
                }
                is ActionsState.ReportReplyDialog -> {
                    val dialog = actionsState as ActionsState.ReportReplyDialog
                    AlertDialog(
                        onDismissRequest = ResetActionState(viewModel),
                        confirmButton = {
                            TextButton(onClick = ReportReplyConfirm(viewModel, dialog)) { Text("Report") }
                        },
                        dismissButton = {
                            TextButton(onClick = CloseReplyDialog(viewModel)) { Text("Cancel") }
                        },
                        title = { Text("Report Reply") },
                        text = { Text(dialog.replyUI.content) },
                    )
                }
                is ActionsState.StukDropDown -> {
                    Timber.d("Skip Actions State as Idle on Comment Screen")
                }
                is ActionsState.StukReportDialog -> {
                    // Report stuk dialog: the body shows the stuk's text, or nothing when it has
                    // none.
                    val dialog = actionsState as ActionsState.StukReportDialog
                    AlertDialog(
                        onDismissRequest = CloseStukReportDialog(viewModel),
                        confirmButton = {
                            TextButton(onClick = StukReportConfirm(viewModel, dialog)) { Text("Report") }
                        },
                        dismissButton = {
                            TextButton(onClick = CloseStukReportAction(viewModel)) { Text("Cancel") }
                        },
                        title = { Text("Report Stuk") },
                        text = { Text(dialog.stukUI.content?.text.orEmpty()) },
                    )
                }
                else -> {}
            }
            // Only NONE offers any input; the two banned states show a fixed notice in its place,
            // and any other status shows nothing.
            when(isStukBanned){
                StukBannedStatus.NONE -> {
                    // Within NONE, the input appears only for AddReplyDialog,
                    // AddReplyMentionDialog and Idle; while any other dialog state is active the
                    // bottom bar is absent.
                    if (actionsState is ActionsState.AddReplyDialog) {
                        val dialog = actionsState as ActionsState.AddReplyDialog
                        // The reply is locked only when the setting is exactly false and the
                        // viewer is not the owner. A null stuk or null settings makes reply null,
                        // null == false is false, so the input is shown. A missing users value is
                        // checked as "".
                        if (stuk?.settings?.reply == false && !viewModel.isMine(stuk?.users ?: "")) {
                            Text(
                                "The owner lock the reply",
                                Modifier
                                    .fillMaxWidth()
                                    .background(MaterialTheme.colors.surface)
                                    .padding(16.dp),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.body1,
                            )
                        } else {
                            // Input longer than totalText is cut short: a paste that would make
                            // 1001 characters keeps its first 1000.
                            InputKeyboardComment(
                                anonymous,
                                dialog.commentUI.account?.profile,
                                dialog.commentUI.account?.nickname,
                                dialog.commentUI.log?.created,
                                dialog.commentUI.content,
                                contentInput,
                                AnonymousChangeListener36(anonymousState),
                                ContentLimitListener37(totalText, contentInputState),
                                AddReplyAction(dialog, viewModel, context, anonymousState, contentInputState),
                                ClearActionState35(viewModel),
                            )
                        }
                    } else if (actionsState is ActionsState.AddReplyMentionDialog) {
                        // Same lock rule as a plain reply, but the quoted header comes from the
                        // reply being mentioned rather than its parent comment.
                        val dialog = actionsState as ActionsState.AddReplyMentionDialog
                        if (stuk?.settings?.reply == false && !viewModel.isMine(stuk?.users ?: "")) {
                            Text(
                                "The owner lock the reply",
                                Modifier
                                    .fillMaxWidth()
                                    .background(MaterialTheme.colors.surface)
                                    .padding(16.dp),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.body1,
                            )
                        } else {
                            InputKeyboardComment(
                                anonymous,
                                dialog.replyUI.account?.profile,
                                dialog.replyUI.account?.nickname,
                                dialog.replyUI.log?.created,
                                dialog.replyUI.content,
                                contentInput,
                                AnonymousChangeListener40(anonymousState),
                                ContentLimitListener41(totalText, contentInputState),
                                AddReplyMentionAction(dialog, viewModel, context, anonymousState, contentInputState),
                                ClearActionState39(viewModel),
                            )
                        }
                    } else if (actionsState == ActionsState.Idle) {
                        // The lock for new comments reads settings.comment instead of
                        // settings.reply; the owner can always comment.
                        if (stuk?.settings?.comment == false && !viewModel.isMine(stuk?.users ?: "")) {
                            Text(
                                "The owner lock the comments",
                                Modifier
                                    .fillMaxWidth()
                                    .background(MaterialTheme.colors.surface)
                                    .padding(16.dp),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.body1,
                            )
                        } else {
                            // Named arguments skip the profile, nickname, date and quoted content,
                            // so those parameters fall back to their defaults and no quoted
                            // message is shown.
                            InputKeyboardComment(
                                anonymous,
                                textInput = contentInput,
                                onCheckedChange = SetCommentFlag(anonymousState),
                                onTextChange = SetContentInput(totalText, contentInputState),
                                onClick = AddCommentAction(viewModel, context, anonymousState, contentInputState),
                                onClearReply = ClearActionState43(viewModel),
                            )
                        }
                    }
                }
                // Shown in place of the input when the stuk's owner has banned the viewer.
                StukBannedStatus.OTHER_BANNED -> {
                    Text(
                        "Stuk owner banned you",
                        Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.surface)
                            .padding(16.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1,
                    )
                }
                // Shown when the viewer has blocked the stuk's owner; unblocking happens from the
                // profile.
                StukBannedStatus.MY_BANNED -> {
                    Text(
                        "You banned this owner. go to profile to unblock",
                        Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.surface)
                            .padding(16.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1,
                    )
                }
                else -> {}
            }
        }
    }
}

/**
 * A pass-through entry point that forwards its arguments unchanged to CommentScreen under other
 * parameter names.
 */
@Composable
fun CommentScreenActivity(
    viewModel: CommentViewModel,
    openImagePreview: (String) -> Unit,
    openMessage: (String) -> Unit,
) {
    CommentScreen(viewModel, openImagePreview, openMessage)
}
