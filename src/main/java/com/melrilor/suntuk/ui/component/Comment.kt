/*
 * Renders a comment card with its nested replies, plus a smaller read-only variant, using Jetpack
 * Compose. The public Comment composable takes a CommentUI and turns each tap into a callback to
 * the caller. Reply actions carry the tapped ReplyUI, and no state is changed here. The avatar,
 * name and time, body text and like control are built from shared private pieces, and Comment,
 * Reply and MiniComment each reuse NameDate and Content. The only local UI state is the expand
 * flag in Content; everything else comes from the passed-in data on each recomposition.
 */
package com.melrilor.suntuk.ui.component

import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrilor.suntuk.providers.LocalPrettyTime
import com.fenvinix.service.db.entitiy.CommentUI
import com.fenvinix.service.db.entitiy.ReplyUI
import com.fenvinix.service.utils.plusMediaSuntuk
import java.time.Instant

@Composable
fun Comment(
    comment: CommentUI,
    onComment: () -> Unit,
    onReply: (ReplyUI) -> Unit,
    onMore: () -> Unit,
    onLikeComment: () -> Unit,
    onLikeReply: (ReplyUI) -> Unit,
    onOptionsComment: () -> Unit,
    onOptionsReply: (ReplyUI) -> Unit
) {
    // Each derived value is remembered against the field it reads, so it is recomputed only when
    // that field changes. A missing account gives the fixed nickname, and a missing log gives 0L,
    // which NameDate formats as the epoch instant.
    val picture = remember(comment.account) { comment.account?.profile.plusMediaSuntuk() }
    val hasReplies = remember(comment.replies) { comment.replies.isNotEmpty() }
    val name = remember(comment.account) { comment.account?.nickname ?: "Suntuks" }
    val longValue = remember(comment.log) { comment.log?.created ?: 0L }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.surface)
            .animateContentSize()
    ) {
        Row(
            modifier = Modifier
                .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 0.dp)
                .fillMaxWidth()
        ) {
            // Tapping the avatar and tapping the Reply button below both call onComment.
            IconComment(
                image = picture,
                contentDescription = "",
                onClick = onComment
            )
            Column(
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f),
            ) {
                NameDate(
                    Modifier.padding(4.dp, 4.dp, 4.dp, 2.dp),
                    name = name,
                    time = longValue,
                    onClick = onOptionsComment

                )
                Content(Modifier.padding(4.dp, 2.dp, 4.dp, 4.dp), comment.content)
            }
            // The like toggle for the comment itself is wired to onLikeComment; replies use their
            // own IconControl with onLikeReply.
            IconControl(
                Modifier.padding(top = 8.dp),
                isLike = comment.isLike, like = comment.like,

                onLike = onLikeComment,
            )
        }
        Row(modifier = Modifier) {
            // The fixed 50dp spacer indents the reply list and the controls under it to the right
            // of the comment's avatar row.
            Spacer(modifier = Modifier.size(50.dp))
            Column(
                modifier = Modifier
            ) {
                comment.replies.forEach {
                    // The key includes the like state and count as well as the id, so a change to
                    // any of them gives that reply a fresh identity. Its remembered state, such as
                    // an expanded Content, is then rebuilt collapsed.
                    key(it.id, it.content, it.account, it.isLike, it.like) {
                        // Each callback passes the ReplyUI from this iteration, so the caller
                        // learns which reply was liked, whose name was tapped or which avatar was
                        // pressed.
                        Reply(
                            ui = it,
                            modifier = Modifier.padding(start = 4.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
                            onLike = {
                                onLikeReply(it)
                            },
                            onNickClick = {
                                onOptionsReply(it)
                            },
                            onReply = { onReply(it) }
                        )
                    }
                }

                // The bottom controls appear only when isLoadMore is set. Both branches call
                // onMore, and they differ only in the label. When some replies are already loaded,
                // the row shows "View more". When none are loaded, it shows the count from
                // comment.reply, for example "View replies (3)".
                if (comment.isLoadMore) {
                    if (hasReplies) {
                        Row {
                            ControlMore(Modifier.padding(start = 4.dp, top = 4.dp, end = 8.dp, bottom = 4.dp), onMore)
                            ReplyButton(
                                Modifier.padding(start = 4.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
                                onClick = onComment
                            )
                        }
                    } else {
                        Row {
                            Control(
                                comment.reply,
                                Modifier.padding(start = 4.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
                                onMore
                            )
                            ReplyButton(
                                Modifier.padding(start = 4.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
                                onClick = onComment
                            )
                        }
                    }
                }
            }
        }

    }
}

// isExpanded enables tapping the text to toggle between the full text and two lines
@Composable
private fun Content(modifier: Modifier, content: String, isExpanded: Boolean = true) {
    // Keyed on content, so new text starts collapsed again; the text always starts at two lines
    // with an ellipsis.
    var expanded by remember(content) { mutableStateOf(false) }
    Column(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = isExpanded,
                onClickLabel = ""
            ) { expanded = !expanded }
            .animateContentSize()
    ) {
        // The two branches differ only in the line limit. animateContentSize on the column
        // animates the height change between them.
        if (expanded) {
            Text(
                text = content,
                modifier = Modifier.padding(0.dp),
                style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface)
            )
        } else {
            Text(
                text = content,
                modifier = Modifier.padding(0.dp),
                style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }

    }
}

@Composable
private fun Control(
    replies: Long,
    modifier: Modifier,
    onMore: () -> Unit
) {

    // The label embeds the raw count, so replies = 0 still renders "View replies (0)".
    val text = remember(replies) { "View replies ($replies)" }
    // Remembering the wrapper keeps the same lambda instance across recompositions until onMore
    // itself changes.
    val onClick = remember(onMore) { { onMore() } }

    Text(
        text = text,
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(4.dp),
        style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.onSurface),
    )
}

@Composable
private fun ControlMore(
    modifier: Modifier,
    onMore: () -> Unit
) {
    // Same stable-lambda approach as Control.
    val onClick = remember(onMore) { { onMore() } }

    Text(
        text = "--- View more",
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(4.dp),
        style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.onSurface),
    )
}

/**
 * A like toggle stacked over its count. The whole column is the click target, not just the icon.
 */
@Composable
private fun IconControl(
    modifier: Modifier,
    isLike: Boolean,
    like: Long,
    onLike: () -> Unit,
) {
    val text = remember(like) { like.toString() }
    // The filled heart shows the liked state and the outlined heart the not-liked state; the count
    // text is recomputed only when like changes.
    val icon = remember(isLike) { if (isLike) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder }
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .wrapContentSize()
            .clickable(onClick = onLike),
    ) {
        Icon(
            imageVector = icon,
            contentDescription = "",
            modifier = Modifier
                .clip(CircleShape)
                .size(25.dp),
            tint = MaterialTheme.colors.onSurface
        )
        Text(
            text = text,
            modifier = Modifier.padding(0.dp),
            style = MaterialTheme.typography.overline.copy(color = MaterialTheme.colors.onSurface),
        )
    }
}

/**
 * A non-interactive preview of a comment: no callbacks are taken, the avatar has no click handler,
 * and the text cannot be expanded.
 */
@Composable
fun MiniComment(
    picture: String,
    name: String,
    date: Long,
    content: String,
    modifier: Modifier
) {
    // The picture string goes through plusMediaSuntuk before being parsed into the Uri that
    // IconComment receives.
    val uri = remember(picture) { Uri.parse(picture.plusMediaSuntuk()) }
    Row(modifier = modifier.padding(8.dp)) {
        IconComment(
            image = uri,
            contentDescription = ""
        )
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            NameDate(
                Modifier.padding(4.dp, 4.dp, 4.dp, 2.dp),
                name = name,
                time = date
            )

            Content(Modifier.padding(4.dp, 2.dp, 4.dp, 4.dp), content = content, isExpanded = false)
        }

    }
}

@Composable
private fun NameDate(
    modifier: Modifier,
    name: String,
    time: Long,
    onClick: (() -> Unit)? = null,
) {
    // The formatter comes from the composition local LocalPrettyTime, so callers never pass it in.
    val prettyTime = LocalPrettyTime.current
    // The formatted string is remembered against time alone, so it is recomputed only when the
    // timestamp changes.
    val timeString = remember(time) { prettyTime.format(Instant.ofEpochMilli(time)) }
    // When no handler is passed, as from MiniComment, the row is not clickable at all rather than
    // clickable with an empty action.
    val clickable = onClick != null
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = clickable) {
                onClick?.invoke()
            }
    ) {
        Text(
            style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.onSurface),
            text = name,
            modifier = Modifier.padding(0.dp, 0.dp, 4.dp, 0.dp)
        )
        Text(
            text = timeString,
            modifier = Modifier.padding(4.dp, 0.dp, 0.dp, 0.dp),
            style = MaterialTheme.typography.overline.copy(color = MaterialTheme.colors.onSurface)
        )
    }
}

@Composable
private fun Reply(
    ui: ReplyUI,
    modifier: Modifier,
    onLike: () -> Unit,
    onNickClick: () -> Unit,
    onReply: () -> Unit
) {
    // The picture is keyed on the whole ReplyUI, while the name and time are keyed on the single
    // fields they read. Missing data falls back the same way as in Comment.
    val picture = remember(ui) { ui.account?.profile.plusMediaSuntuk() }
    val name = remember(ui.account) { ui.account?.nickname ?: "Suntuks" }
    val longValue = remember(ui.log) { ui.log?.created ?: 0L }
    Row(modifier = modifier.fillMaxWidth()) {
        // Tapping a reply's avatar calls onReply, which Comment forwards with this reply's
        // ReplyUI.
        IconReply(
            Modifier.padding(PaddingValues(top = 4.dp)),
            image = picture,
            contentDescription = "",
            onClick = onReply
        )
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            NameDate(
                Modifier.padding(4.dp, 0.dp, 4.dp, 0.dp),
                name = name,
                time = longValue,
                onClick = onNickClick

            )

            // Content is left expandable here, since isExpanded keeps its default of true.
            Content(Modifier.padding(4.dp, 0.dp, 4.dp, 0.dp), content = ui.content)
        }
        IconControl(Modifier.padding(0.dp), isLike = ui.isLike, like = ui.like, onLike = onLike)
    }
}

/**
 * A bold "Reply" caption; Comment wires it to the same onComment handler as the comment's avatar.
 */
@Composable
private fun ReplyButton(modifier: Modifier, onClick: () -> Unit) {
    Text(
        text = "Reply",
        modifier = modifier
            .clickable(onClick = { onClick() })
            .padding(4.dp),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.onSurface)
    )
}
