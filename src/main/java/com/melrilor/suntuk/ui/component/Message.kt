/*
 * Renders chat message rows in Compose for two message kinds: direct messages (MessageUI) and
 * community messages (MessageCommunityUI). Each kind has a centred info card, a right-aligned
 * bubble for the user's own messages and a left-aligned bubble for other senders. Each bubble
 * derives three values from its message and caches them with remember: whether to show an image
 * (content type 2), the preview URL built by preview() and plusMediaSuntuk(), and the text to
 * display. It then ends with a footer: ControlMine shows the time and a status dot, and
 * ControlOther shows the time only. Click, long-click and read callbacks come from the caller, and
 * only ItemMessageOther reports reads.
 */
package com.melrilor.suntuk.ui.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.rounded.FiberManualRecord
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp

import com.fenvinix.service.db.entitiy.MessageCommunityUI
import com.fenvinix.service.db.entitiy.MessageUI
import com.fenvinix.service.db.entitiy.preview
import com.fenvinix.service.utils.plusMediaSuntuk

@Composable
fun ItemMessageInfo(
    message: MessageUI
) {
    // A null content or null text shows an empty card, unlike the bubbles, which fall back to
    // "[ERROR]".
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Card(
            modifier = Modifier.padding(8.dp)
        ) {
            Text(
                style = MaterialTheme.typography.subtitle1.copy(color = Color.Black),
                text = message.content?.text ?: "",
                modifier = Modifier.padding(8.dp)
            )
        }
    }
}

/**
 * Shows the user's own direct message as a bubble pushed to the right edge by Arrangement.End and
 * a 50dp start inset, with an optional check mark after it when the message is selected.
 */
@ExperimentalFoundationApi
@Composable
fun ItemMessageMine(
    message: MessageUI,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    // Only type 2 is drawn as an image. Type 1, any other value and a null content all fall
    // through to the text branch.
    val isImage = remember(message.content) {
        when (message.content?.type) {
            1 -> false
            2 -> true
            else -> false
        }
    }
    // When content or image is null, the safe calls skip preview() and plusMediaSuntuk receives
    // null. The value is recomputed only when the image value changes.
    val preview = remember(message.content?.image) {
        message.content?.image?.preview().plusMediaSuntuk()
    }
    // Status 4 overrides the content and shows a fixed placeholder. A null content or null text
    // shows "[ERROR]" instead of an empty bubble. The result is cached per text value and status.
    val text = remember(message.content?.text, message.status) {
        var res = "[ERROR]"
        // For example, status 4 with text "hi" gives "Deleted message", and status 1 with null
        // text gives "[ERROR]".
        if (message.status == 4) {
            res = "Deleted message"
        } else {
            val content = message.content
            if (content != null) {
                res = content.text ?: "[ERROR]"
            }
        }
        res
    }

    // The modifier chain applies padding before combinedClickable, so the touch area is the
    // full-width row minus its padding. Taps on the empty space left of the bubble therefore also
    // fire onClick or onLongClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 50.dp, top = 2.dp, end = 8.dp, bottom = 2.dp)
            .combinedClickable(
                enabled = true,
                role = Role.Button,
                onLongClick = onLongClick,
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        // The shape's copy arguments run top-start, top-end, bottom-end, bottom-start, so only the
        // left corners are rounded. The clip comes before the background so the colour follows
        // that shape.
        Column(
            modifier = Modifier
                .clip(
                    MaterialTheme.shapes.small.copy(
                        CornerSize(5.dp),
                        CornerSize(0.dp),
                        CornerSize(0.dp),
                        CornerSize(5.dp)
                    )
                )
                .background(color = MaterialTheme.colors.secondaryVariant)
                .padding(8.dp),
            horizontalAlignment = Alignment.End
        ) {
            if (!isImage) {
                // isLocalDelete only switches the font to italic and leaves the text itself
                // unchanged. Status 4 both replaces the text and italicises it.
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 2.dp),
                    fontStyle = if (message.status == 4 || message.isLocalDelete) FontStyle.Italic else FontStyle.Normal,
                    style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSecondary)
                )
            } else {
                MessageImage(
                    Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 2.dp),
                    preview
                )
            }
            // Passes onSecondary so the time matches the bubble text. The dot colour comes from
            // the status alone.
            ControlMine(
                message.timeString,
                message.status,
                MaterialTheme.colors.onSecondary
            )
        }

        // Because the icon is the last child in the row, the check mark sits to the right of the
        // bubble.
        if (message.isSelected) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = "Selected message",
                modifier = Modifier.padding(horizontal = 8.dp),
                tint = MaterialTheme.colors.primary
            )
        }
    }
}

/**
 * Shows another sender's direct message on the left and reports it as read through onRead. Click
 * and long-click are handled as in ItemMessageMine, with the check mark placed before the bubble.
 */
@ExperimentalFoundationApi
@Composable
fun ItemMessageOther(
    message: MessageUI,
    onRead: () -> Unit,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    val isImage = remember(message.content) {
        when (message.content?.type) {
            1 -> false
            2 -> true
            else -> false
        }
    }
    // The effect below restarts only when status changes. Holding onRead in updated state makes it
    // call the latest lambda instead of the one captured when the effect first launched.
    val currentOnRead by rememberUpdatedState(onRead)
    val preview = remember(message.content?.image) {
        message.content?.image?.preview().plusMediaSuntuk()
    }
    val text = remember(message.content?.text, message.status) {
        var res = "[ERROR]"
        if (message.status == 4) {
            res = "Deleted message"
        } else {
            val content = message.content
            if (content != null) {
                res = content.text ?: "[ERROR]"
            }
        }
        res
    }
    // Report the message as read while its status is still below "read"
    LaunchedEffect(message.status) {
        // The effect reruns on every status change, so a message that goes from 1 to 2 reports
        // twice. Once the status is 3 or higher the effect launches but calls nothing.
        if (message.status < 3) {
            currentOnRead()
        }
    }

    // This row does not fill the width, so only the check mark and the bubble take clicks.
    Row(
        modifier = Modifier
            .combinedClickable(
                enabled = true,
                role = Role.Button,
                onLongClick = onLongClick,
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (message.isSelected) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = "Selected message",
                modifier = Modifier.padding(start = 8.dp),
                tint = MaterialTheme.colors.primary
            )
        }

        // The 50dp end padding keeps the bubble off the right edge. The copy arguments (0, 5, 5,
        // 0) round only the right corners, mirroring the own-message bubble.
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = 8.dp, top = 2.dp, end = 50.dp, bottom = 2.dp)
                .clip(
                    MaterialTheme.shapes.small.copy(
                        CornerSize(0.dp),
                        CornerSize(5.dp),
                        CornerSize(5.dp),
                        CornerSize(0.dp)
                    )
                ),
            horizontalAlignment = Alignment.End
        ) {
            // The background is drawn inside the clipped outer column, so it takes the rounded
            // shape set above.
            Column(
                modifier = Modifier
                    .background(color = MaterialTheme.colors.primaryVariant)
                    .padding(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                if (!isImage) {
                    Text(
                        text = text,
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 2.dp),
                        fontStyle = if (message.status == 4 || message.isLocalDelete) FontStyle.Italic else FontStyle.Normal,
                        style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSecondary)
                    )
                } else {
                    MessageImage(
                        Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 2.dp),
                        preview
                    )
                }
                ControlOther(message.timeString)
            }
        }
    }
}

/**
 * Same centred card as ItemMessageInfo, with the same empty-string fallback, for community
 * messages.
 */
@Composable
fun ItemMessageCommunityInfo(
    message: MessageCommunityUI
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Card(
            modifier = Modifier.padding(8.dp)
        ) {
            Text(
                style = MaterialTheme.typography.subtitle1.copy(color = Color.Black),
                text = message.content?.text ?: "",
                modifier = Modifier.padding(8.dp)
            )
        }
    }
}

/**
 * Unlike ItemMessageMine, this bubble has no click handling, no selection mark and no status-4
 * replacement. The text is the content text or "[ERROR]", and the status only colours the footer
 * dot.
 */
@Composable
fun ItemMessageCommunityMine(
    message: MessageCommunityUI
) {
    val isImage = remember(message.content) {
        when (message.content?.type) {
            1 -> false
            2 -> true
            else -> false
        }
    }
    // Keyed on the whole message, so the preview is rebuilt whenever the message value changes,
    // not only its image.
    val preview = remember(message) {
        message.content?.image?.preview().plusMediaSuntuk()
    }
    val text = remember(message) {
        message.content?.text ?: "[ERROR]"
    }

    // A Column with End alignment pushes the bubble right here, where the direct version uses a
    // Row with Arrangement.End.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 50.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
        horizontalAlignment = Alignment.End
    ) {
        Column(
            modifier = Modifier
                .clip(
                    MaterialTheme.shapes.small.copy(
                        CornerSize(5.dp),
                        CornerSize(0.dp),
                        CornerSize(0.dp),
                        CornerSize(5.dp)
                    )
                )
                .background(color = MaterialTheme.colors.primary)
                .padding(8.dp),
            horizontalAlignment = Alignment.End
        ) {
            if (!isImage) {
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 2.dp),
                    style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onPrimary)
                )
            } else {
                MessageImage(
                    Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 2.dp),
                    preview
                )
            }
            // onPrimary matches the primary-coloured bubble background set above.
            ControlMine(
                message.timeString,
                message.status,
                MaterialTheme.colors.onPrimary
            )
        }
    }
}

/**
 * Shows a community message from another member with an avatar, a nickname line and the bubble. It
 * offers a single click only and has no read reporting.
 */
@Composable
fun ItemMessageCommunityOther(
    message: MessageCommunityUI,
    onClick: () -> Unit
) {
    val isImage = remember(message.content) {
        when (message.content?.type) {
            1 -> false
            2 -> true
            else -> false
        }
    }
    val preview = remember(message) {
        message.content?.image?.preview().plusMediaSuntuk()
    }
    // Applies the same status-4 and null fallbacks as the direct bubbles.
    val text = remember(message.content?.text, message.status) {
        var res = "[ERROR]"
        if (message.status == 4) {
            res = "Deleted message"
        } else {
            val content = message.content
            if (content != null) {
                res = content.text ?: "[ERROR]"
            }
        }
        res
    }
    // Turns the sender's profile value into the avatar source with plusMediaSuntuk, recomputed
    // whenever the message changes.
    val icon = remember(message) {
        message.profile.plusMediaSuntuk()
    }

    // clickable comes before padding here, so the padded margin also takes clicks, the reverse of
    // the direct rows. The clip comes after the padding and applies to the whole
    // avatar-plus-bubble row, not just the bubble.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .clickable(
                onClick = { onClick() }
            )
            .padding(start = 8.dp, top = 2.dp, end = 50.dp, bottom = 2.dp)
            .clip(
                MaterialTheme.shapes.small.copy(
                    CornerSize(0.dp),
                    CornerSize(5.dp),
                    CornerSize(5.dp),
                    CornerSize(0.dp)
                )
            ),
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.End
    ) {
        // Bottom vertical alignment on the row keeps the avatar level with the bottom of the
        // nickname-and-bubble column.
        IconMessage(
            Modifier.padding(end = 4.dp),
            icon
        )
        Column {
            // The nickname is shown above the bubble in the overline style.
            Text(
                style = MaterialTheme.typography.overline.copy(color = MaterialTheme.colors.onSecondary),
                text = message.nickname,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 2.dp)
            )

            Column(
                modifier = Modifier
                    .background(color = MaterialTheme.colors.secondary)
                    .padding(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                if (!isImage) {
                    // Only status 4 triggers italics here, because there is no local-delete flag
                    // in this branch.
                    Text(
                        text = text,
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 2.dp),
                        fontStyle = if (message.status == 4) FontStyle.Italic else FontStyle.Normal,
                        style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSecondary)
                    )
                } else {
                    MessageImage(
                        Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 2.dp),
                        preview
                    )
                }
                ControlOther(message.timeString)
            }
        }
    }
}

/**
 * Footer for other senders' bubbles: only the time, 4dp below the content and 4dp in from the end.
 */
@Composable
private fun ControlOther(
    time: String
) {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = time,
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 4.dp, bottom = 0.dp),
            style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.onSecondary)
        )
    }
}

/**
 * Footer for the user's own bubbles: the time in the caller's colour, followed by a dot coloured
 * by delivery status.
 */
@Composable
private fun ControlMine(
    time: String,
    status: Int,
    textColor: Color
) {
    // Colour of the status dot by delivery status
    val statusColor = remember(status) {
        // For example, status 3 gives a red dot. Any value outside 0 to 3, including 4 for a
        // deleted message, gives black.
        when (status) {
            0 -> Color.LightGray
            1 -> Color.DarkGray
            2 -> Color.White
            3 -> Color.Red
            else -> Color.Black
        }
    }
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = time,
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 4.dp, bottom = 0.dp),
            style = MaterialTheme.typography.caption.copy(color = textColor)
        )

        // A 15dp dot tinted with statusColor. textColor affects only the time text, never the dot.
        Icon(
            imageVector = Icons.Rounded.FiberManualRecord,
            contentDescription = "",
            modifier = Modifier.size(15.dp),
            tint = statusColor
        )
    }
}
