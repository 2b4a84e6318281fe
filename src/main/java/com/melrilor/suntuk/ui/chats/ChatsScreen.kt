/*
 * Draws ChatsViewModel's chats state as a scrolling list, with one ItemChat row and a divider for
 * each ChatUI. Every new chats value recomposes the list. ItemChat takes all of its styling from
 * the ChatUI alone: the unread value sets bold text and a count, and the last message's status
 * picks the preview text. Navigation is left to the caller.
 */
package com.melrilor.suntuk.ui.chats

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenvinix.service.db.entitiy.ChatUI
import com.fenvinix.service.utils.plusMediaSuntuk
import com.melrilor.suntuk.ui.component.IconChat

/**
 * The chats list: community chats first, then private chats by their last message. A tap opens
 * the chat through onClick; community messages are synced when the list is shown.
 */
@Composable
fun ChatsScreenActivity(viewModel: ChatsViewModel, onClick: (ChatUI) -> Unit) {
    // collectAsState holds the last emitted list, so each new chats value redraws the screen.
    val chats by viewModel.chats.collectAsState()

    // Keyed on Unit, this runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.rsyncCommunityMessage() }

    Scaffold(topBar = ComposableSingletons.ChatsScreenKt.lambda_2) { padding ->
        LazyColumn(modifier = Modifier.padding(padding).fillMaxSize()) {
            // Rows are keyed by chat id, so a row keeps its place and state when the order
            // changes; two chats with the same id would make LazyColumn throw.
            items(chats, key = { it.id }) { chat ->
                ItemChat(chat) { onClick(chat) }
                Divider()
            }
        }
    }
}

@Composable
private fun ItemChat(chat: ChatUI, onClick: () -> Unit) {
    // A non-zero unRead (community chats use -1 for "has unread") shows the row in bold.
    val weight = if (chat.unRead != 0L) FontWeight.Bold else FontWeight.Normal
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconChat(image = chat.profile.plusMediaSuntuk())
        Column(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
            Text(text = chat.name, style = MaterialTheme.typography.subtitle1, fontWeight = weight)
            // A null lastMessage or content gives an empty preview; status 4 replaces the text
            // with a fixed label.
            Text(
                text = if (chat.lastMessage?.status == 4) "Deleted message" else chat.lastMessage?.content?.text.orEmpty(),
                style = MaterialTheme.typography.body2,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(text = chat.timeString, style = MaterialTheme.typography.caption)
            Text(text = chat.dateString, style = MaterialTheme.typography.caption)
            // Only a positive count is printed: unRead 3 gives bold text and "3", -1 gives bold
            // text and no count, and 0 gives neither.
            if (chat.unRead > 0) Text(text = "${chat.unRead}", style = MaterialTheme.typography.caption, fontWeight = weight)
        }
    }
}
