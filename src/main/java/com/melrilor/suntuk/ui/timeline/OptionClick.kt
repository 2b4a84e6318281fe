/*
 * Opens the options for an item only while no other action is in progress.
 */
package com.melrilor.suntuk.ui.timeline

import androidx.compose.runtime.State
import com.fenvinix.service.db.entitiy.StukUI

internal class OptionClick(
    private val viewModel: TimelineViewModel,
    private val actions: State<ActionsState>,
) : (StukUI) -> Unit {
    override fun invoke(item: StukUI) {
        // The state is read at click time, so a click is dropped whenever the current state is
        // anything but Idle.
        if (actions.value is ActionsState.Idle) viewModel.openOptions(item)
    }
}
