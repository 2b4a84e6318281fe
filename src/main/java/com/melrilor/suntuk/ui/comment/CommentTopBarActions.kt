/*
 * Top bar actions for the comment screen: an overflow button plus a dropdown menu whose visibility
 * and effects run entirely through the view model's ActionsState. The button sets StukDropDown,
 * each item sets another state such as a dialog or Idle, and the menu reads that state back
 * through actionsState.
 */
package com.melrilor.suntuk.ui.comment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvinix.service.db.entitiy.StukUI

@Composable
internal fun RowScope.CommentTopBarActions(
    viewModel: CommentViewModel,
    actionsState: State<ActionsState>,
    stuk: State<StukUI?>
) {
    // Actions Dropdown Menu
    IconButton(onClick = { viewModel.setActionState(ActionsState.StukDropDown) }) {
        Icon(Icons.Rounded.MoreVert, "Thread menu")
    }

    // The menu is open only while the state equals StukDropDown. Choosing Delete moves the state
    // to StukDeleteDialog, so expanded becomes false and the menu closes without a separate
    // dismiss call.
    DropdownMenu(
        expanded = actionsState.value == ActionsState.StukDropDown,
        onDismissRequest = { viewModel.setActionState(ActionsState.Idle) },
        modifier = Modifier.defaultMinSize(minWidth = 150.dp)
    ) {
        // While stuk.value is null the apply block is skipped, leaving Cancel as the only item.
        stuk.value?.apply {
            // Inside apply, this is the StukUI. Owners get Delete, and everyone else gets Block
            // and Report.
            if (isMine) {
                // You Author
                DropdownMenuItem(
                    onClick = {
                        viewModel.setActionState(ActionsState.StukDeleteDialog(this))
                    }
                ) {
                    Text("Delete")
                }
            } else {
                // Not You Author
                DropdownMenuItem(
                    onClick = {
                        viewModel.setActionState(ActionsState.BlockDialog(users))
                    }
                ) {
                    // Block carries only the users value, while Delete and Report carry the whole
                    // StukUI.
                    Text("Block")
                }
                DropdownMenuItem(
                    onClick = {
                        viewModel.setActionState(ActionsState.StukReportDialog(this))
                    }
                ) {
                    Text("Report")
                }
            }
        }

        // Cancel sits outside the apply block, so it always appears. It resets to Idle, the same
        // as onDismissRequest.
        DropdownMenuItem(
            onClick = {
                viewModel.setActionState(ActionsState.Idle)
            }
        ) {
            Text("Cancel")
        }
    }
}
