/*
 * Renders a post card in two forms: a timeline card with a header, body and comment/like bar, and
 * a comment-screen variant. The variant drops the options icon and swaps the comment control for
 * an optional chat button. Both public entry points read display fields out of StukUI with
 * remember keyed on the post. They then send the body to a side-by-side layout when the post is
 * flagged nsfw, or to a stacked layout otherwise. Bodies show collapsible text plus an image or,
 * failing that, a voice card, and counters are drawn through one shared icon-plus-label control.
 */
package com.melrilor.suntuk.ui.component

import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Audiotrack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Chat
import androidx.compose.material.icons.outlined.Comment
import androidx.compose.material.icons.outlined.ThumbUpAlt
import androidx.compose.material.icons.outlined.ThumbUpOffAlt
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenvinix.service.db.entitiy.StukUI
import com.fenvinix.service.db.entitiy.doc.VoiceUI
import com.fenvinix.service.db.entitiy.preview
import com.fenvinix.service.utils.plusMediaSuntuk
import com.melrilor.suntuk.providers.LocalPrettyTime
import com.melrilor.suntuk.utils.getFormatAsFileSize
import java.time.Instant
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Shared audio-track icon, tinted with the theme color from MaterialTheme.colors.onPrimary, so it
 * follows the active color palette.
 */
object ComposableSingletonsItemStuk {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Audiotrack,
            contentDescription = "",
            tint = MaterialTheme.colors.onPrimary
        )
    }
}

/**
 * Callbacks pass down unchanged: onOptions goes to the header's menu icon, onImage and onPlayVoice
 * go to the body, and onComment and onLike go to the control bar. Nothing here changes state
 * itself.
 */
@Composable
fun ItemStuk(
    stuk: StukUI,
    onComment: () -> Unit,
    onLike: () -> Unit,
    onOptions: () -> Unit,
    onImage: () -> Unit,
    onPlayVoice: () -> Unit,
) {
    // Each value is cached under the stuk key and recomputed only when a stuk unequal to the
    // previous one is passed. A missing account yields an empty name and profile, and a missing
    // log yields 0, which the header formats as the epoch instant.
    val title = remember(stuk) { stuk.communityName }
    val name = remember(stuk) { stuk.account?.nickname ?: "" }
    val profile = remember(stuk) { stuk.account?.profile ?: "" }
    val time = remember(stuk) { (stuk.log?.created ?: 0L) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
    ) {
        Title(title, name, profile, time, onOptions)
        // The nsfw flag chooses only the layout; both branches receive the same text, preview
        // image and voice arguments.
        if (stuk.nsfw) {
            ContentNSFW(
                content = stuk.content?.text ?: "",
                image = stuk.content?.image?.preview(),
                voice = stuk.content?.voice,
                onImage = onImage,
                onVoice = onPlayVoice
            )
        } else {
            Content(
                content = stuk.content?.text ?: "",
                image = stuk.content?.image?.preview(),
                voice = stuk.content?.voice,
                onImage = onImage,
                onVoice = onPlayVoice
            )
        }
        // The shown count adds comments and replies, so 3 comments and 2 replies show 5. The
        // Comment icon appears when settings allow comments or the post is the viewer's own; a
        // null settings counts as false. Otherwise the Visibility icon appears, and both call
        // onComment. Chat is always off in this variant.
        Control(
            comment = stuk.comment + stuk.reply,
            likes = stuk.like,
            isLike = stuk.isLike,
            isCommentActive = stuk.settings?.comment == true || stuk.isMyStuk,
            isChatActive = false,
            onChat = {},
            onComment = onComment,
            onLike = onLike
        )
        // A divider in the background color separates consecutive cards in a list.
        Divider(color = MaterialTheme.colors.background)
    }
}

/**
 * Header row: the avatar, a weighted column with the nickname and relative post time, and a
 * trailing options icon.
 */
@Composable
private fun Title(
    communityName: String,
    nickname: String,
    profile: String,
    created: Long,
    onOptions: () -> Unit
) {
    val prettyTime = LocalPrettyTime.current
    // The text is cached per nickname and created. prettyTime is read from the composition local
    // but is not a key, so a new formatter alone does not rebuild the text.
    val timeStr = remember(nickname, created) { "Posted on ${prettyTime.format(Instant.ofEpochMilli(created))}" }
    // The URI is rebuilt only when profile changes; plusMediaSuntuk is applied before parsing.
    val imageUri = remember(profile) { Uri.parse(profile.plusMediaSuntuk()) }
    Row(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconTimeline(
            image = imageUri,
            contentDescription = ""
        )
        // weight(1f) takes all the width the avatar and icon leave, which pins the options icon to
        // the row's right edge.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f)
        ) {
            Text(
                text = nickname,
                modifier = Modifier
                    .padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.body1
            )
            Text(
                text = timeStr,
                modifier = Modifier
                    .padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.overline
            )
        }
        // This is a plain Icon with clickable rather than an IconButton. Since padding comes
        // before clickable in the chain, the top padding lies outside the tappable area, which
        // covers only the icon itself.
        Icon(
            imageVector = Icons.Default.MoreVert,
            contentDescription = "",
            modifier = Modifier
                .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp)
                .clickable { onOptions() },
            tint = MaterialTheme.colors.onSurface
        )
    }
}

/**
 * Side-by-side body: the text fills the weighted left column and the media sits to its right.
 * animateContentSize animates the height change when the text expands or collapses.
 */
@Composable
private fun ContentNSFW(
    content: String,
    image: String? = null,
    voice: VoiceUI? = null,
    onImage: () -> Unit,
    onVoice: () -> Unit,
) {
    // This is parsed even when image is null, because plusMediaSuntuk is called on the nullable
    // value; the result is used only in the image branch below.
    val imageUri = remember(image) { Uri.parse(image.plusMediaSuntuk()) }
    // The expansion flag is remembered without a key. It survives recomposition but returns to
    // collapsed when this item leaves the composition, for example after being scrolled out of a
    // lazy list.
    var showAll by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            // Tapping the text flips showAll with no ripple, because indication is null.
            // Collapsed, it stops at 5 lines with an ellipsis; expanded, it shows every line.
            Text(
                text = content,
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 4.dp, bottom = 8.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClickLabel = "",
                        role = null
                    ) {
                        showAll = !showAll
                    },
                style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.onSurface),
                overflow = if (showAll) TextOverflow.Visible else TextOverflow.Ellipsis,
                maxLines = if (showAll) Integer.MAX_VALUE else 5
            )
        }
        // The image wins over voice: when both are present only the image shows, and with neither
        // the row holds just the text.
        if (image != null) {
            StukNsfwImage(
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                    .clickable { onImage() },
                image = imageUri,
                contentDescription = "",
            )
        } else if (voice != null) {
            StukVoice(
                size = voice.size,
                duration = voice.duration,
                onClick = onVoice
            )
        }
    }
}

/**
 * Stacked body for ordinary posts: the text sits above the media, with the same collapse rules as
 * ContentNSFW but with 16.dp padding on every side.
 */
@Composable
private fun Content(
    content: String,
    image: String? = null,
    voice: VoiceUI? = null,
    onImage: () -> Unit,
    onVoice: () -> Unit,
) {
    val imageUri = remember(image) { Uri.parse(image.plusMediaSuntuk()) }
    var showAll by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
    ) {
        Text(
            text = content,
            modifier = Modifier
                .padding(16.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClickLabel = "",
                    role = null
                ) {
                    showAll = !showAll
                },
            style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.onSurface),
            overflow = if (showAll) TextOverflow.Visible else TextOverflow.Ellipsis,
            maxLines = if (showAll) Integer.MAX_VALUE else 5
        )
        // Same precedence as in the nsfw layout, but here the image goes below the text instead of
        // beside it.
        if (image != null) {
            StukImage(
                modifier = Modifier
                    .clickable { onImage() },
                image = imageUri,
                contentDescription = "",
            )
        } else if (voice != null) {
            StukVoice(
                size = voice.size,
                duration = voice.duration,
                onClick = onVoice
            )
        }
    }
}

/**
 * Right-aligned action bar: the leading weighted Spacer absorbs the free width, so every
 * ItemControl gathers at the end.
 */
@Composable
private fun Control(
    comment: Long,
    likes: Long,
    isLike: Boolean,
    isCommentActive: Boolean,
    isChatActive: Boolean,
    onChat: () -> Unit,
    onComment: () -> Unit,
    onLike: () -> Unit
) {
    val commentText = remember(comment) { comment.toString() }
    val likesText = remember(likes) { likes.toString() }
    // Keyed on isLike, so the icon switches between the filled and off thumb icons only when the
    // liked state flips.
    val like = remember(isLike) { if (isLike) Icons.Outlined.ThumbUpAlt else Icons.Outlined.ThumbUpOffAlt }
    Row(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.weight(1f))
        if (isChatActive) {
            ItemControl(Icons.Outlined.Chat, MaterialTheme.colors.onSurface, "Chat", onChat)
        }
        if (isCommentActive) {
            ItemControl(Icons.Outlined.Comment, MaterialTheme.colors.onSurface, commentText, onComment)
        } else {
            ItemControl(Icons.Outlined.Visibility, MaterialTheme.colors.onSurface, commentText, onComment)
        }
        ItemControl(like, MaterialTheme.colors.onSurface, likesText, onLike)
    }
}

@Composable
private fun ItemCrossTimeline() {
}

/**
 * Same data path as ItemStuk, but the header has no options icon and the bar offers only chat and
 * like. onChat is reached only when the chat button is shown.
 */
@Composable
fun ItemStukComment(
    stuk: StukUI,
    onChat: () -> Unit,
    onLike: () -> Unit,
    onImage: () -> Unit,
    onPlayVoice: () -> Unit,
) {
    val title = remember(stuk) { stuk.communityName }
    val name = remember(stuk) { stuk.account?.nickname ?: "" }
    val profile = remember(stuk) { stuk.account?.profile ?: "" }
    val time = remember(stuk) { (stuk.log?.created ?: 0L) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
    ) {
        TitleStukComment(title, name, profile, time)
        if (stuk.nsfw) {
            ContentNSFW(
                content = stuk.content?.text ?: "",
                image = stuk.content?.image?.preview(),
                voice = stuk.content?.voice,
                onImage = onImage,
                onVoice = onPlayVoice
            )
        } else {
            Content(
                content = stuk.content?.text ?: "",
                image = stuk.content?.image?.preview(),
                voice = stuk.content?.voice,
                onImage = onImage,
                onVoice = onPlayVoice
            )
        }
        // Chat shows only on someone else's post whose settings have chat exactly true; a null
        // settings or the viewer's own post hides it.
        ControlStukComment(
            comment = stuk.comment + stuk.reply,
            likes = stuk.like,
            isLike = stuk.isLike,
            isChatActive = !stuk.isMyStuk && stuk.settings?.chat == true,
            onChat = onChat,
            onLike = onLike
        )
        Divider(color = MaterialTheme.colors.background)
    }
}

/**
 * Same layout as Title without the options icon and its callback; the two headers are separate
 * copies, so a change to one does not reach the other.
 */
@Composable
private fun TitleStukComment(communityName: String, nickname: String, profile: String, created: Long) {
    val prettyTime = LocalPrettyTime.current
    val timeStr = remember(nickname, created) { "Posted on ${prettyTime.format(Instant.ofEpochMilli(created))}" }
    val imageUri = remember(profile) { Uri.parse(profile.plusMediaSuntuk()) }
    Row(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconTimeline(
            image = imageUri,
            contentDescription = ""
        )
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f)
        ) {
            Text(
                text = nickname,
                modifier = Modifier
                    .padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.body1
            )
            Text(
                text = timeStr,
                modifier = Modifier
                    .padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.overline
            )
        }
    }
}

/**
 * Bar for the comment screen: an optional Chat control followed by the like control, both pushed
 * right by the weighted Spacer.
 */
@Composable
private fun ControlStukComment(
    comment: Long,
    likes: Long,
    isLike: Boolean,
    isChatActive: Boolean,
    onChat: () -> Unit,
    onLike: () -> Unit
) {
    val commentText = remember(comment) { comment.toString() }
    val likesText = remember(likes) { likes.toString() }
    val like = remember(isLike) { if (isLike) Icons.Outlined.ThumbUpAlt else Icons.Outlined.ThumbUpOffAlt }
    Row(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.weight(1f))
        if (isChatActive) {
            ItemControl(Icons.Outlined.Chat, MaterialTheme.colors.onSurface, "Chat", onChat)
        }
        ItemControl(like, MaterialTheme.colors.onSurface, likesText, onLike)
    }
}

/**
 * Shared control cell: an IconButton that carries the click, with a label beside it. Only the icon
 * is tappable, not the label text.
 */
@Composable
private fun ItemControl(
    icon: ImageVector,
    tint: Color,
    text: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(start = 4.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
            .wrapContentWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onClick) {
            Icon(
                imageVector = icon,
                contentDescription = "",
                tint = tint
            )
        }
        Text(
            text = text,
            modifier = Modifier
                .padding(4.dp),
            style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.onSurface)
        )
    }
}

/**
 * Voice card: a tinted play button on the left, and a column with a centered title above a
 * right-aligned line showing duration and size.
 */
@Composable
private fun StukVoice(
    size: Long,
    duration: Long,
    onClick: () -> Unit
) {
    val sizeStr = remember(size) { getFormatAsFileSize(size) }
    // duration is read as minutes and printed with Duration's default text. For example, 90
    // becomes 1h 30m, so the line reads 1h 30m / followed by the formatted size.
    val durationValue = remember(duration) { duration.toDuration(DurationUnit.MINUTES) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The background is set without a clip, so the secondary color fills the button's
        // rectangular bounds.
        IconButton(
            onClick = onClick,
            modifier = Modifier.background(MaterialTheme.colors.secondary),
            content = ComposableSingletonsItemStuk.lambda_1
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Text(
                text = "Voice",
                modifier = Modifier
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6
            )
            Text(
                text = "$durationValue / $sizeStr",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 8.dp),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.overline
            )
        }
    }
}
