/*
 * Draws a profile editing panel: an avatar, a nickname field and a randomize button in a rounded
 * surface row, then a caption, then Close and Save buttons. It holds no state: the nickname and
 * profile come from the caller, and every edit, random request, save and close goes back through
 * callbacks. Button and label content comes from lambdas held once in a singleton object.
 */
package com.melrilor.suntuk.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenvinix.service.utils.plusMediaSuntuk

object ComposableSingletonsUpdateProfile {
    internal val lambda_1: @Composable () -> Unit = {
        Text(text = "Min: 4 Char")
    }

    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Refresh,
            contentDescription = "Random profile"
        )
    }

    /**
     * Dialog button label colored with MaterialTheme.colors.onPrimary, matching the Save label so both
     * actions look alike.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Text(text = "Close", color = MaterialTheme.colors.onPrimary)
    }

    internal val lambda_4: @Composable RowScope.() -> Unit = {
        Text(text = "Save", color = MaterialTheme.colors.onPrimary)
    }
}

@Composable
fun UpdateProfile(
    modifier : Modifier = Modifier,
    profile : String,
    nickname : String,
    onRandom : () -> Unit,
    onChangeNickname : (String) -> Unit,
    onSave : () -> Unit,
    onClose : () -> Unit,
) {

    // The caller's modifier is applied first, so its size or offset constraints come before the
    // panel's own fill, background and 14.dp padding.
    Column(
        modifier = modifier.fillMaxWidth()
            .background(color = MaterialTheme.colors.background)
            .padding(14.dp)
    ){

        // clip runs before background so the surface color takes the small rounded shape; the
        // padding after it insets the children.
        Row(
            modifier = Modifier.fillMaxWidth()
                .clip(MaterialTheme.shapes.small)
                .background(color = MaterialTheme.colors.surface)
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            ProfileImage(
                image = profile.plusMediaSuntuk(),
            )
            Spacer(Modifier.size(4.dp))
            // Every keystroke goes out through onChangeNickname, and the field shows whatever
            // nickname the caller passes back; no trimming or limit is applied here.
            OutlinedTextField(
                modifier = Modifier.weight(1f),
                value = nickname, label = ComposableSingletonsUpdateProfile.lambda_1,
                onValueChange = onChangeNickname,
            )
            Spacer(Modifier.size(4.dp))
            // onRandom only signals the request; a new profile or nickname appears once the caller
            // passes new values in.
            IconButton( onClick = onRandom, content = ComposableSingletonsUpdateProfile.lambda_2 )
        }

        Spacer(Modifier.size(8.dp))

        Text(
            text = "WHoops, can't make blank profile anymore :)",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption
        )

        Row(
            horizontalArrangement = Arrangement.End,
            modifier = Modifier.fillMaxWidth()
        ){
            Button(
                onClick = onClose,
                content = ComposableSingletonsUpdateProfile.lambda_3
            )
            // Enabled for 4 or more characters, matching the field's label: abc (3) keeps Save
            // disabled, while abcd (4) enables it. Length counts UTF-16 characters, spaces
            // included.
            Button(
                enabled = nickname.length > 3,
                onClick = onSave,
                content = ComposableSingletonsUpdateProfile.lambda_4
            )
        }

    }

}
