/*
 * Renders a rounded card that asks for a name and a description before the users in a RequestBlock
 * state are blocked. The two text fields read and write MutableState holders owned by the caller,
 * so the typed text outlives recomposition and the caller sees it too. Both buttons empty those
 * holders and set the view model back to Idle. Only Block also hands the users and the entered
 * text to viewModel.banned.
 */
package com.melrilor.suntuk.ui.timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun BlockAccountContent(
    bannedTitle: MutableState<String>,
    bannedDesc: MutableState<String>,
    viewModel: TimelineViewModel,
    state: ActionsState.RequestBlock
) {
    Column(
        Modifier
            .clip(MaterialTheme.shapes.large.copy(all = CornerSize(16.dp)))
            .background(MaterialTheme.colors.surface)
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Spacer(Modifier.height(8.dp))
        Text(
            "Block account",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1
        )
        Spacer(Modifier.height(8.dp))
        Text(
            "Please give name for this user and desc it will be show on the list.",
            style = MaterialTheme.typography.body2
        )
        Spacer(Modifier.height(8.dp))

        // Pasting 30 characters keeps just the first 20, so the field never holds more than the
        // cap and no input is rejected.
        OutlinedTextField(
            value = bannedTitle.value,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Name (max: 20)") },
            onValueChange = {
                // Title is capped at 20 characters
                bannedTitle.value = it.take(20)
            })

        OutlinedTextField(
            value = bannedDesc.value,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Desc (max: 50)") },
            onValueChange = {
                // Description is capped at 50 characters
                bannedDesc.value = it.take(50)
            })

        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Clearing the holders here means the next block request opens with empty fields
            // instead of the abandoned text.
            Button(
                onClick = {
                    bannedTitle.value = ""
                    bannedDesc.value = ""
                    viewModel.setOptions(ActionsState.Idle)
                },
            ) {
                Text("Cancel")
            }

            // isNotBlank keeps Block disabled while either field is empty or only spaces, such as
            // "   ". In onClick, banned reads both values before they are cleared, so the clearing
            // must stay after that call.
            Button(
                enabled = bannedTitle.value.isNotBlank() && bannedDesc.value.isNotBlank(),
                onClick = {
                    viewModel.setOptions(ActionsState.Idle)
                    viewModel.banned(
                        state.users,
                        bannedTitle.value,
                        bannedDesc.value
                    )
                    bannedTitle.value = ""
                    bannedDesc.value = ""
                }) {
                Text("Block")
            }
        }
    }
}
