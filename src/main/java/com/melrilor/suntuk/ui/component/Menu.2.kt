package com.melrilor.suntuk.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenvinix.service.db.entitiy.CommentUI
import com.fenvinix.service.db.entitiy.ReplyUI
import com.fenvinix.service.db.entitiy.StukUI

import j0.c_2
import j0.e_2
import j0.h_2
import j0.q_2

import x.d_2

/**
 * Each menu is a getter, so every read builds a fresh list and fresh TimelineMenu objects instead
 * of sharing one instance.
 */
val replyMineMenu get() = listOf(
    TimelineMenu("Delete", h_2.a(h0.a_2.b_2.a))
)

val replyOtherMenu get() = listOf(
    TimelineMenu("Block", h_2.a(h0.a_2.b_2.a)),
    TimelineMenu("Report", h_2.a(h0.a_2.b_2.a))
)

val commentMineMenu get() = listOf(
    TimelineMenu("Delete", h_2.a(h0.a_2.b_2.a))
)

val commentOtherMenu get() = listOf(
    TimelineMenu("Block", h_2.a(h0.a_2.b_2.a)),
    TimelineMenu("Report", h_2.a(h0.a_2.b_2.a))
)

val reportMenu get() = listOf(
    TimelineMenu("Block", e_2.a(h0.a_2.b_2.a)),
    TimelineMenu("Report", q_2.a(h0.a_2.b_2.a))
)
val deleteMenu get() = listOf(
    TimelineMenu("Delete", h_2.a(h0.a_2.b_2.a))
)
/**
 * The admin variants are the plain lists with "Admin" placed first, so it shows as the first
 * button in the row.
 */
val reportMenuAdmin get() = listOf(
    TimelineMenu("Admin", c_2.a(h0.a_2.b_2.a)),
    TimelineMenu("Block", e_2.a(h0.a_2.b_2.a)),
    TimelineMenu("Report", q_2.a(h0.a_2.b_2.a))
)

val chatActiveMenu get() = listOf(
    TimelineMenu("Block", e_2.a(h0.a_2.b_2.a)),
    TimelineMenu("Report", q_2.a(h0.a_2.b_2.a))
)
val chatActiveMenuAdmin get() = listOf(
    TimelineMenu("Admin", c_2.a(h0.a_2.b_2.a)),
    TimelineMenu("Block", e_2.a(h0.a_2.b_2.a)),
    TimelineMenu("Report", q_2.a(h0.a_2.b_2.a))
)

@Composable
fun OptionHeader(nickname: String, content: String, onClose: () -> Unit) {
    Column(
        Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = d_2.g,
            verticalAlignment = y0.a_2.a_3.l
        ){
            Text(
                text = "Options",
                color = MaterialTheme.colors.e(),
                style = MaterialTheme.typography.f
            )
            IconButton(
                onClick = onClose
            ){
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }
        }
        // The clip takes four corner sizes, rounding two corners at 4.dp and leaving two square.
        // The clip comes before the background, so the fill is drawn inside the rounded outline.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp)
                .clip(
                    d0.a_2(
                        d0.d_2.b(4.dp),
                        d0.d_2.b(0.dp),
                        d0.d_2.b(0.dp),
                        d0.d_2.b(4.dp)
                    )
                )
                .background(MaterialTheme.colors.j())
                .padding(PaddingValues(start = 8.dp))
        ){
            // Padding is applied before this background on top, bottom and end only, while the
            // parent supplies an 8.dp start inset. The parent's colour therefore shows as a thick
            // left bar and a 1.dp line on the other three edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 1.dp,
                        bottom = 1.dp,
                        end = 1.dp
                    )
                    .background(MaterialTheme.colors.k())
            )
            {
                Text(
                    text = nickname,
                    modifier = Modifier.padding(4.dp),
                    style = MaterialTheme.typography.i.copy(
                        color = MaterialTheme.colors.f()
                    )
                )
                Divider()
                // Limited to three lines with an ellipsis, so long content cannot push the option
                // buttons down.
                Text(
                    text = content,
                    modifier = Modifier.padding(4.dp),
                    style = MaterialTheme.typography.i.copy(
                        color = MaterialTheme.colors.f()
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )
            }
        }
    }
}
@Composable
fun OptionViewContent(
    items: List<TimelineMenu>,
    selectedItemNickname: String,
    selectedItemContent: String,
    onClick: (TimelineMenu) -> Unit,
    onClose: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.i())
            .padding(4.dp),
    ) {
        OptionHeader(selectedItemNickname, selectedItemContent, onClose)
        // A Spacer has no width of its own here, so this adds only 4.dp of vertical gap and the
        // background is effectively not visible.
        Spacer(
            modifier = Modifier
                .height(4.dp)
                .background(MaterialTheme.colors.e())
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 4.dp
                ),
            horizontalArrangement = d_2.c
        ) {
            items.forEach { menu ->
                key(menu.title){
                    TextButton(
                        onClick = { onClick(menu) },
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                    ) {
                        Text(
                            text = menu.title,
                            style = MaterialTheme.typography.k.copy(
                                color = MaterialTheme.colors.e()
                            )
                        )
                    }
                }
            }
        }
    }
}
/**
 * The user argument is what onChat and onBlock receive, and id is what onDelete and onReport
 * receive; swapping them at a call site still compiles, because both are String.
 */
fun onClickOptionsMenu(
    user: String,
    id:String,
    title: String,
    onChat: (idUser:String) -> Unit,
    onDelete: (idComment:String) -> Unit,
    onReport: (postId:String) -> Unit,
    onBlock: (idUser:String) -> Unit,
    onAdmin: (() -> Unit)? = null
) {
    // Dispatch is by the exact menu title string, so every title in the lists above must match one
    // of these branches character for character; an unmatched title, such as a renamed entry, does
    // nothing. "Chat" appears in none of the lists here, so onChat runs only if a caller passes
    // that title itself.
    when (title) {
        "Chat" -> { onChat(user) }
        "Delete" -> { onDelete(id) }
        "Report" -> { onReport(id) }
        "Block" -> { onBlock(user) }
        "Admin" -> { onAdmin?.invoke() }
    }
}
/**
 * The comment, timeline and reply versions differ only in the object they read users and id from;
 * each forwards to onClickOptionsMenu unchanged.
 */
fun onClickOptionsComment(
    commentUI: CommentUI,
    title: String,
    onChat: (user:String) -> Unit,
    onDelete: (idComment:String) -> Unit,
    onReport: (idPost:String) -> Unit,
    onBlock: (idUser:String) -> Unit,
    onAdmin: (() -> Unit)? = null
) {
    onClickOptionsMenu(
        commentUI.users,
        commentUI.id,
        title,
        onChat,
        onDelete,
        onReport,
        onBlock,
        onAdmin
    )
}
fun onClickOptionsTimeline(
    stuk: StukUI,
    title: String,
    onChat: (idUser:String) -> Unit,
    onDelete: (idComment:String) -> Unit,
    onReport: (idPost:String) -> Unit,
    onBlock: (idUser:String) -> Unit,
    onAdmin: (() -> Unit)? = null
) {
    onClickOptionsMenu(
        stuk.users,
        stuk.id,
        title,
        onChat,
        onDelete,
        onReport,
        onBlock,
        onAdmin
    )
}
fun onClickOptionsReply(
    replyUI: ReplyUI,
    title: String,
    onChat: (user:String) -> Unit,
    onDelete: (idComment:String) -> Unit,
    onReport: (idPost:String) -> Unit,
    onBlock: (idUser:String) -> Unit,
    onAdmin: (() -> Unit)? = null
) {
    onClickOptionsMenu(
        replyUI.users,
        replyUI.id,
        title,
        onChat,
        onDelete,
        onReport,
        onBlock,
        onAdmin
    )
}
