/*
 * Both chat screens read their state from MessageViewModel flows and send every user action back
 * as a view-model call. The private screen collects the messages, the user's own id, selection
 * mode, ban status and a leave request. An image goes from the picker handler through the
 * activity-result launcher to a file path and then to sendImage. The community screen handles text
 * only, and a tap on another user's message opens a local dialog to report or block them.
 */
package com.melrilor.suntuk.ui.message

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenvinix.service.db.entitiy.MessageCommunityUI
import com.melrilor.suntuk.providers.LocalImagePickerHandler
import com.melrilor.suntuk.providers.LocalOnBackPressedDispatcher
import com.melrilor.suntuk.ui.component.InputKeyboardChat
import com.melrilor.suntuk.ui.component.ItemLoading
import com.melrilor.suntuk.ui.component.ItemMessageCommunityInfo
import com.melrilor.suntuk.ui.component.ItemMessageCommunityMine
import com.melrilor.suntuk.ui.component.ItemMessageCommunityOther
import com.melrilor.suntuk.ui.component.ItemMessageInfo
import com.melrilor.suntuk.ui.component.ItemMessageMine
import com.melrilor.suntuk.ui.component.ItemMessageOther
import com.melrilor.suntuk.utils.StukBannedStatus
import com.melrilor.suntuk.utils.getFilePathFromUri

/** The sender id of server messages (welcome and info lines). */
private const val SERVER_ID = "000000000000000000000000"

/**
 * Shared top bar: the back arrow calls onBackPressed on the dispatcher from
 * LocalOnBackPressedDispatcher, and actions fills the right-hand slot.
 */
@Composable
private fun MessageTopBar(title: String, actions: @Composable () -> Unit) {
    val backDispatcher = LocalOnBackPressedDispatcher.current
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = { backDispatcher.onBackPressed() }) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "Back")
            }
        },
        actions = { actions() }
    )
}

/** The private chat with one user: text and image messages, select and delete, block. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageScreenActivity(viewModel: MessageViewModel, openImagePreview: (String) -> Unit) {
    val ctx = LocalContext.current
    val backDispatcher = LocalOnBackPressedDispatcher.current
    val handler = LocalImagePickerHandler.current
    val messages by viewModel.getMessagePrivate().collectAsState()
    val userID by viewModel.getUserID().collectAsState()
    val selectedMode by viewModel.isSelectedModeActive().collectAsState()
    val banned by viewModel.isBanned().collectAsState()
    val requestBack by viewModel.getRequestBack().collectAsState()
    // menu and confirmBlock live only in remember, so an open menu or dialog is not restored if
    // the screen is recreated.
    var menu by remember { mutableStateOf(false) }
    var confirmBlock by remember { mutableStateOf(false) }
    // The pick returns a Uri in result.data.data, which is turned into a file path; a cancelled
    // pick, a missing Uri or an unresolved path ends in null, and nothing is sent.
    val imageRequest = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.data?.let { getFilePathFromUri(ctx, it) }?.let(viewModel::sendImage)
    }

    // Blocking the user or deleting the chat asks to leave the screen
    LaunchedEffect(requestBack) {
        // The effect reruns whenever requestBack changes; only true acts, so a later false does
        // nothing.
        if (requestBack) {
            viewModel.setRequestBack()
            backDispatcher.onBackPressed()
        }
    }

    Scaffold(
        topBar = {
            MessageTopBar(title = if (selectedMode) "Selected message" else "Message") {
                if (selectedMode) {
                    // deleteMessage takes no argument, so which messages go depends on the view
                    // model's selection.
                    IconButton(onClick = { viewModel.deleteMessage() }) {
                        Icon(imageVector = Icons.Filled.Delete, contentDescription = "Delete message")
                    }
                    IconButton(onClick = { viewModel.clearSelectedMessage() }) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = "Cancel selection")
                    }
                } else {
                    IconButton(onClick = { menu = true }) {
                        Icon(imageVector = Icons.Filled.MoreVert, contentDescription = "Chat options")
                    }
                    DropdownMenu(expanded = menu, onDismissRequest = { menu = false }) {
                        // Block waits for the dialog below; Delete chat calls the view model at
                        // once, with no confirmation.
                        DropdownMenuItem(onClick = { menu = false; confirmBlock = true }) { Text(text = "Block user") }
                        DropdownMenuItem(onClick = { menu = false; viewModel.deletePrivateChat() }) { Text(text = "Delete chat") }
                    }
                }
            }
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // Newest first, laid out from the bottom
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth(), reverseLayout = true) {
                // Rows are keyed by uid, and duplicate uids make LazyColumn throw. In selection
                // mode a tap goes to changeSelectedMessage. Otherwise a tap opens the preview only
                // when the message has an image path, so tapping a plain text message does
                // nothing. The trailing Unit gives the lambda a Unit result.
                items(messages, key = { it.uid }) { message ->
                    val onClick = {
                        if (selectedMode) viewModel.changeSelectedMessage(message)
                        else message.content?.image?.path?.let(openImagePreview)
                        Unit
                    }
                    // The server id is matched before userID; any other sender counts as the other
                    // user.
                    when (message.sender) {
                        SERVER_ID -> ItemMessageInfo(message)
                        // Own messages get no onRead, so status 3 is reported only for the other
                        // user's messages; a long press on either kind passes the message to
                        // changeSelectedMessage.
                        userID -> ItemMessageMine(message, onClick) { viewModel.changeSelectedMessage(message) }
                        else -> ItemMessageOther(
                            message,
                            onRead = { viewModel.sendMessageStatus(message.id, 3) },
                            onClick = onClick,
                            onLongClick = { viewModel.changeSelectedMessage(message) }
                        )
                    }
                }
                // With reverseLayout this last item sits at the top, past the oldest message; its
                // loading flag is always false here, and its lambda calls loadMorePrivate.
                item { ItemLoading(false) { viewModel.loadMorePrivate() } }
            }
            // MY_BANNED and OTHER_BANNED swap the input for a notice, while NONE, MINE, OWNER and
            // TARGET keep the input. Blank text such as "  " is dropped before sendText. The image
            // button launches imageRequest with what requestImageSquare hands back.
            when (banned) {
                StukBannedStatus.MY_BANNED -> Text(text = "You blocked this user", modifier = Modifier.padding(16.dp))
                StukBannedStatus.OTHER_BANNED -> Text(text = "This user blocked you", modifier = Modifier.padding(16.dp))
                else -> InputKeyboardChat(
                    onSendText = { if (it.isNotBlank()) viewModel.sendText(it) },
                    onImage = { handler.requestImageSquare { imageRequest.launch(it) } }
                )
            }
        }
    }

    // Dismissing or pressing either button clears confirmBlock; only Block then calls blockUser.
    if (confirmBlock) {
        AlertDialog(
            onDismissRequest = { confirmBlock = false },
            title = { Text(text = "Block user") },
            text = { Text(text = "Messages from this user will be hidden.") },
            confirmButton = {
                TextButton(onClick = { confirmBlock = false; viewModel.blockUser() }) { Text(text = "Block") }
            },
            dismissButton = { TextButton(onClick = { confirmBlock = false }) { Text(text = "Cancel") } }
        )
    }
}

/** The community group chat: text messages, report a message, block its sender. */
@Composable
fun MessageCommunityScreenActivity(viewModel: MessageViewModel) {
    val messages by viewModel.getMessageCommunity().collectAsState()
    val userID by viewModel.getUserID().collectAsState()
    val loading by viewModel.getLoading().collectAsState()
    // The message whose dialog is open; null means none.
    var selected by remember { mutableStateOf<MessageCommunityUI?>(null) }

    LaunchedEffect(Unit) { viewModel.rsyncCommunityMessage() }

    Scaffold(topBar = { MessageTopBar(title = "Community chat") {} }) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth(), reverseLayout = true) {
                items(messages, key = { it.uid }) { message ->
                    when (message.sender) {
                        SERVER_ID -> ItemMessageCommunityInfo(message)
                        // Own community messages take no click, so the report and block dialog
                        // never opens for them.
                        userID -> ItemMessageCommunityMine(message)
                        else -> ItemMessageCommunityOther(message) { selected = message }
                    }
                }
                // Unlike the private chat, the loading flag here comes from the view model; the
                // lambda calls rsyncCommunityMessageBefore.
                item { ItemLoading(loading) { viewModel.rsyncCommunityMessageBefore() } }
            }
            // Only onSendText is passed, so there is no image action here.
            InputKeyboardChat(onSendText = { if (it.isNotBlank()) viewModel.sendText(it) })
        }
    }

    // Each button clears selected before the view-model call, which closes the dialog. Report
    // passes the message id; Block passes the sender id, the nickname and a fixed reason. Missing
    // text shows as empty.
    selected?.let { message ->
        AlertDialog(
            onDismissRequest = { selected = null },
            title = { Text(text = message.nickname) },
            text = { Text(text = message.content?.text ?: "") },
            confirmButton = {
                TextButton(onClick = { selected = null; viewModel.reportPublicMessage(message.id) }) { Text(text = "Report") }
            },
            dismissButton = {
                TextButton(onClick = {
                    selected = null
                    viewModel.banned(message.sender, message.nickname, "Banned from community chat")
                }) { Text(text = "Block") }
            }
        )
    }
}
