/*
 * Click handler that opens the options for one item; it reads the actions state when clicked, not
 * when the handler is created.
 */
package com.melrilor.suntuk.ui.search

import androidx.compose.runtime.State
import com.fenvinix.service.db.entitiy.StukUI

internal class OpenOptionsAction(
    private val viewModel: SearchViewModel,
    private val it: StukUI,
    private val actions: State<ActionsState>
) : () -> Unit {
    override fun invoke() {
        // Options open only while actions are idle
        if (actions.value is ActionsState.Idle) {
            viewModel.openOptions(it)
        }
    }
}
