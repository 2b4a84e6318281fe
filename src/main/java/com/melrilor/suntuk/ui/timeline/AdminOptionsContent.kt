/*
 * Renders the admin options as a full-width column of four text buttons, each wired to an action
 * object built from the same view model and OptionsAdmin state. Each action object is itself a
 * function type, so it is passed straight in as the button's click handler.
 */
package com.melrilor.suntuk.ui.timeline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import androidx.compose.material.Text
import androidx.compose.material.TextButton

@Composable
fun AdminOptionsContent(
    viewModel: TimelineViewModel,
    state: ActionsState.OptionsAdmin
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // One full-width button per admin action
        TextButton(
            DeleteAdminStukAction(viewModel, state),
            Modifier.fillMaxWidth(),
            content = { Text("Delete Stuk") }
        )
        TextButton(
            BanShortAction(viewModel, state),
            Modifier.fillMaxWidth(),
            content = { Text("30 minutes banned") }
        )
        TextButton(
            BanLongAction(viewModel, state),
            Modifier.fillMaxWidth(),
            content = { Text("2 hours banned") }
        )
        // The "6 hours banned" button is backed by BanUserAction, which clears the options and
        // then calls bannedTimeline with 360L.
        TextButton(
            BanUserAction(viewModel, state),
            Modifier.fillMaxWidth(),
            content = { Text("6 hours banned") }
        )
    }
}
