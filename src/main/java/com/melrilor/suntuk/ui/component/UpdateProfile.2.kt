package com.melrilor.suntuk.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.melrilor.suntuk.R
import com.fenvinix.service.utils.plusMediaSuntuk

/**
 * Stateless: the caller owns the nickname and must feed onChangeNickname's value back in, or typed
 * text never appears.
 */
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

    Column(
        modifier = modifier.fillMaxWidth()
            .background(color = MaterialTheme.colors.background)
            .padding(14.dp)
    ){

        Row(
            modifier = Modifier.fillMaxWidth()
                .clip(MaterialTheme.shapes.small)
                .background(color = MaterialTheme.colors.surface)
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            // The raw profile value is passed through plusMediaSuntuk before loading.
            ProfileImage(
                url = profile.plusMediaSuntuk(),
            )
            Spacer(Modifier.size(4.dp))
            // weight(1f) gives the field whatever width the image and Random button leave, so it
            // shrinks instead of pushing them off the row.
            OutlinedTextField(
                modifier = Modifier.weight(1f),
                value = nickname, label = { Text(stringResource(R.string.str_ls_req_nickname)) },
                onValueChange = onChangeNickname,
            )
            Spacer(Modifier.size(4.dp))
            IconButton( onClick = onRandom ){
                Text("Random")
            }
        }

        Spacer(Modifier.size(8.dp))

        // This caption explains the Save length rule below.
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
                onClick = onClose
            ) {
                Text(stringResource(R.string.btn_close_txt))
            }
            // Save stays disabled until the nickname has more than 3 characters, so "abc" blocks
            // saving and "abcd" allows it; blank names can never be saved. Length counts UTF-16
            // chars.
            Button(
                enabled = nickname.length > 3,
                onClick = onSave
            ) {
                Text(stringResource(R.string.str_save))
            }
        }

    }

}
