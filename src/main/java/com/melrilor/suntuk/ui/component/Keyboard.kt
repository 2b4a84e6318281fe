/*
 * Supplies two input bars. The comment bar is fully controlled by its caller: the text, the
 * anonymous flag and the reply being answered all come in as parameters, and every edit goes out
 * through callbacks. A reply preview appears only when all four reply fields are given, and
 * tapping it asks the caller to clear them. The chat bar keeps its own text state, caps it at 300
 * characters and empties it after handing the text to onSendText. Both text fields add
 * navigation-bar and keyboard insets so they stay above the IME.
 */
package com.melrilor.suntuk.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CameraAlt
import androidx.compose.material.icons.rounded.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.navigationBarsWithImePadding

/**
 * Button content lambdas are created once here; lambda_1 is a RowScope lambda because Button lays
 * out its content in a Row.
 */
object ComposableSingletonsKeyboard {
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(text = "Send")
    }

    /**
     * Send icon tinted with MaterialTheme.colors.onSurface, a different theme color from the e() used
     * elsewhere in these components.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Send,
            contentDescription = "Send",
            tint = MaterialTheme.colors.onSurface
        )
    }
}

@Composable
fun InputKeyboardComment(
    anonymous: Boolean,
    picture: String? = null,
    name: String? = null,
    date: Long? = null,
    content: String? = null,
    textInput: String,
    onCheckedChange: (Boolean) -> Unit,
    onTextChange: (String) -> Unit,
    onClick: () -> Unit,
    onClearReply :() -> Unit,
) {
    // Alignment.End pushes narrower children, such as the anonymous switch row, to the right edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = MaterialTheme.colors.background)
            .padding(8.dp),
        horizontalAlignment = Alignment.End
    ) {

        AnonymousChecked(
            isChecked = anonymous,
            onCheckedChange = onCheckedChange
        )
        // Any null among the four fields hides the preview, so a caller clears a reply by setting
        // at least one of them to null.
        if (picture!=null && name!=null && date!=null && content!=null){
            MiniComment(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .background(color = MaterialTheme.colors.surface)
                    .clickable {
                               onClearReply()
                    },
                picture = picture,
                name = name,
                date = date,
                content = content
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.Bottom
        ) {
            // The value is hoisted, so the field shows typed characters only if onTextChange
            // writes them back into textInput. Up to 4 lines are visible.
            OutlinedTextField(
                modifier = Modifier
                    .navigationBarsWithImePadding()
                    .weight(1f),
                value = textInput,
                onValueChange = onTextChange,
                maxLines = 4
            )
            Button(
                onClick = onClick,
                modifier = Modifier.padding(start = 8.dp),
                content = ComposableSingletonsKeyboard.lambda_1
            )
        }

    }

}


@Composable
private fun AnonymousChecked(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
    ) {
        Text(
            text = "Send as Anonymous"
        )

        Switch(
            modifier = Modifier.padding(start = 8.dp),
            checked = isChecked,
            onCheckedChange = onCheckedChange,
        )

    }

}


@Composable
fun InputKeyboardChat(
    onSendText: (String) -> Unit,
    onImage: (() -> Unit)? = null,
) {
    // This is local state, so the text lives only as long as this bar stays in the composition,
    // and the caller sees it only on send.
    var text by remember { mutableStateOf("") }

    Row(
        modifier = Modifier
            .padding(8.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .background(color = MaterialTheme.colors.surface, shape = MaterialTheme.shapes.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The outer padding spaces the icon, the circle clip shapes the ripple, and the inner
            // padding enlarges the tappable circle around the glyph. When onImage is null, a tap
            // does nothing.
            Icon(
                modifier = Modifier
                    .padding(8.dp)
                    .clip(shape = CircleShape)
                    .clickable(
                        onClick = {
                            onImage?.invoke()
                        }
                    )
                    .padding(8.dp),
                imageVector = Icons.Rounded.CameraAlt,
                tint = MaterialTheme.colors.background,
                contentDescription = "Send Picture"
            )
            // Input is truncated with take(300), so pasting 350 characters into an empty field
            // keeps the first 300. The field capitalizes sentences and shows 3 lines.
            BasicTextField(
                modifier = Modifier
                    .navigationBarsWithImePadding()
                    .weight(1f)
                    .padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
                value = text,
                textStyle = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface),
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                maxLines = 3,
                onValueChange = {
                    text = it.take(300)
                }
            )
        }
        // onSendText receives the text before it is reset; reversing these two steps would send an
        // empty string.
        IconButton(
            modifier = Modifier
                .padding(start = 8.dp)
                .clip(shape = CircleShape)
                .background(color = MaterialTheme.colors.surface),
            onClick = {
                onSendText(text)
                text = ""
            },
            content = ComposableSingletonsKeyboard.lambda_2
        )
    }

}
