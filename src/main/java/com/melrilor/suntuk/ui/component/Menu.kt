/*
 * Builds the options sheet for posts, comments and replies, and routes the chosen entry to an
 * action. Menu lists are plain getters that return fresh lists of TimelineMenu. OptionViewContent
 * draws a header with the selected item's author and text, then one text button per entry, and
 * hands the tapped entry back. Callers pass its title to onClickOptionsMenu, either directly or
 * through the comment, timeline and reply adapters, which pick either the user or the item id
 * depending on the action.
 */
package com.melrilor.suntuk.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.AdminPanelSettings
import androidx.compose.material.icons.outlined.Block
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Report
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenvinix.service.db.entitiy.CommentUI
import com.fenvinix.service.db.entitiy.ReplyUI
import com.fenvinix.service.db.entitiy.StukUI

object ComposableSingletonsMenu {
    /**
     * Close icon tinted with MaterialTheme.colors.onPrimary; its content description names the action
     * for screen readers.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close options",
            tint = MaterialTheme.colors.onPrimary
        )
    }
}

/**
 * One entry of an options menu; its title is what onClickOptionsMenu dispatches on.
 */
data class TimelineMenu(val title: String, val icon: ImageVector)

/**
 * Declared with get(), so each read builds a new list. OptionViewContent draws only the title
 * text, so the icon chosen here has no visible effect in that sheet.
 */
val replyMineMenu get() = listOf(
    TimelineMenu("Delete", Icons.Outlined.Delete)
)

val replyOtherMenu get() = listOf(
    TimelineMenu("Block", Icons.Outlined.Delete),
    TimelineMenu("Report", Icons.Outlined.Delete)
)

val commentMineMenu get() = listOf(
    TimelineMenu("Delete", Icons.Outlined.Delete)
)

val commentOtherMenu get() = listOf(
    TimelineMenu("Block", Icons.Outlined.Delete),
    TimelineMenu("Report", Icons.Outlined.Delete)
)

val reportMenu get() = listOf(
    TimelineMenu("Block", Icons.Outlined.Block),
    TimelineMenu("Report", Icons.Outlined.Report)
)
val deleteMenu get() = listOf(
    TimelineMenu("Delete", Icons.Outlined.Delete)
)
/**
 * The admin variants put an Admin entry first, which dispatches to onAdmin only when the caller
 * supplied it.
 */
val reportMenuAdmin get() = listOf(
    TimelineMenu("Admin", Icons.Outlined.AdminPanelSettings),
    TimelineMenu("Block", Icons.Outlined.Block),
    TimelineMenu("Report", Icons.Outlined.Report)
)

val chatActiveMenu get() = listOf(
    TimelineMenu("Block", Icons.Outlined.Block),
    TimelineMenu("Report", Icons.Outlined.Report)
)
val chatActiveMenuAdmin get() = listOf(
    TimelineMenu("Admin", Icons.Outlined.AdminPanelSettings),
    TimelineMenu("Block", Icons.Outlined.Block),
    TimelineMenu("Report", Icons.Outlined.Report)
)

/**
 * Header: a title row with a close button, then a quoted block showing the nickname and content.
 * The outer column paints secondary with 8.dp start padding, and the inner column paints
 * secondaryVariant inset 1.dp at top, bottom and end. As a result, secondary shows as an 8.dp left
 * bar with a 1.dp edge around the rest.
 */
@Composable
fun OptionHeader(nickname: String, content: String, onClose: () -> Unit) {
    Column(
        Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ){
            Text(
                text = "Options",
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.h6
            )
            IconButton(
                onClick = onClose,
                content = ComposableSingletonsMenu.lambda_1
            )
        }
        // Corner order is topStart, topEnd, bottomEnd, bottomStart, so only the two left corners
        // get the 4.dp rounding, matching the side bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp)
                .clip(
                    RoundedCornerShape(
                        CornerSize(4.dp),
                        CornerSize(0.dp),
                        CornerSize(0.dp),
                        CornerSize(4.dp)
                    )
                )
                .background(MaterialTheme.colors.secondary)
                .padding(PaddingValues(start = 8.dp))
        ){
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 1.dp,
                        bottom = 1.dp,
                        end = 1.dp
                    )
                    .background(MaterialTheme.colors.secondaryVariant)
            )
            {
                Text(
                    text = nickname,
                    modifier = Modifier.padding(4.dp),
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.onSecondary
                    )
                )
                Divider()
                // Content is cut to 3 lines with an ellipsis, which keeps the header short for
                // long posts.
                Text(
                    text = content,
                    modifier = Modifier.padding(4.dp),
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.onSecondary
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )
            }
        }
    }
}
/**
 * Stateless: it never closes itself. onClick receives the whole TimelineMenu and onClose comes
 * from the header's close button, so both outcomes are left to the caller.
 */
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
            .background(MaterialTheme.colors.primaryVariant)
            .padding(4.dp),
    ) {
        OptionHeader(selectedItemNickname, selectedItemContent, onClose)
        Spacer(
            modifier = Modifier
                .height(4.dp)
                .background(MaterialTheme.colors.onPrimary)
        )
        // SpaceBetween spreads the buttons across the width, so two entries land at the two ends;
        // the 4.dp bottom padding keeps them off the sheet's edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 4.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // key(menu.title) ties each button's composition to its title, so reordering a list
            // moves buttons rather than recomposing them by position.
            items.forEach { menu ->
                key(menu.title){
                    TextButton(
                        onClick = { onClick(menu) },
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                    ) {
                        Text(
                            text = menu.title,
                            style = MaterialTheme.typography.button.copy(
                                color = MaterialTheme.colors.onPrimary
                            )
                        )
                    }
                }
            }
        }
    }
}
/**
 * Titles are matched exactly and case-sensitively, and any title other than the five listed falls
 * through the when and does nothing. Chat and Block receive user, while Delete and Report receive
 * id; for example, choosing Block on a comment passes its users value. None of the lists above
 * contains Chat.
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
    when (title) {
        "Chat" -> { onChat(user) }
        "Delete" -> { onDelete(id) }
        "Report" -> { onReport(id) }
        "Block" -> { onBlock(user) }
        "Admin" -> { onAdmin?.invoke() }
    }
}
/**
 * Adapter that reads users and id from the comment; the timeline and reply adapters below do the
 * same for StukUI and ReplyUI.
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
/**
 * onAdmin defaults to null, so callers without admin actions can omit it, and an Admin title then
 * does nothing.
 */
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
