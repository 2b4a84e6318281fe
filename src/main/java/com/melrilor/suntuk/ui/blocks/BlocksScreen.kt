/*
 * Renders a screen that lists blocked accounts from the view model's blocks flow and lets the user
 * unblock one through a confirmation dialog. The lambda handed to each ItemBlock moves the view
 * model's action state to UnblockDialog. That state alone decides whether the dialog is shown.
 * Confirming, cancelling or dismissing all set the state back to Idle, and only confirming also
 * calls unBanned with the stored target. The public BlocksScreenActivity only forwards its view
 * model to the private screen.
 */
package com.melrilor.suntuk.ui.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melrilor.suntuk.providers.LocalOnBackPressedDispatcher
import com.melrilor.suntuk.ui.component.ItemBlock

@Composable
private fun BlocksScreen(model: BlocksViewModel) {
    // collectAsState subscribes to each flow, so every new list or action state emitted by the
    // view model recomposes the screen.
    val blocks by model.blocks.collectAsState()
    val actionsState by model.actionsState.collectAsState()

    // The back arrow uses the dispatcher from this composition local, so going back follows
    // whatever dispatcher an ancestor provides.
    val dispatcher = LocalOnBackPressedDispatcher.current

    Scaffold(
        modifier = Modifier
            .fillMaxWidth(),
        topBar = {
            TopAppBar(
                title = { Text(text = "Blocked Accounts") },
                navigationIcon = {
                    IconButton(onClick = { dispatcher.onBackPressed() }) {
                            Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = null
                            )
                    }
                }
            )
        }
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colors.surface),
            contentAlignment = Alignment.TopStart
        ) {
            // An empty list shows placeholder text instead of a LazyColumn with no rows.
            if (blocks.isNotEmpty()) {
                LazyColumn(Modifier.fillMaxWidth()) {
                    // Keying rows by id keeps each row's identity when the list changes, and the
                    // ids must be unique because LazyColumn rejects a key it has already seen.
                    items(blocks, key = { it.id }) {
                        // The target and title are captured here so the dialog can show the title
                        // and unblock the right account.
                        ItemBlock(it.title, it.desc) {
                            model.setActionState(
                                ActionsState.UnblockDialog(
                                    it.target,
                                    it.title
                                )
                            )
                        }
                    }
                }
            } else {
                Box(modifier = Modifier.fillMaxSize()) {
                    Text(text = "Wow, that's empty!", style = MaterialTheme.typography.h6)
                }
            }

            if (actionsState is ActionsState.UnblockDialog) run {
                // The explicit cast is needed because a delegated property cannot be smart-cast
                // after the is-check.
                val action = actionsState as ActionsState.UnblockDialog
                // The state is reset to Idle before unBanned is called, so the dialog closes on
                // the next recomposition whatever that call does.
                AlertDialog(
                    onDismissRequest = {
                        model.setActionState(ActionsState.Idle)
                    },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                model.setActionState(ActionsState.Idle)
                                model.unBanned(action.targetID)
                            },
                        ) {
                            Text(text = "Unblock")
                        }
                    },
                    dismissButton = {
                        TextButton(
                            onClick = {
                                model.setActionState(ActionsState.Idle)
                            },
                        ) {
                            Text(text = "Cancel")
                        }
                    },
                    title = {
                        Text(text = "Unblock selected account?")
                    },
                    text = {
                        Text(text = action.title)
                    }
                )
            }
        }
    }
}

/**
 * The only public entry point.
 */
@Composable fun BlocksScreenActivity(viewModel: BlocksViewModel) = BlocksScreen(viewModel)
