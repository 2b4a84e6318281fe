/*
 * Cancel callback for the ban dialog: it empties the title and description fields, then returns
 * the view model's action state to Idle.
 */
package com.melrilor.suntuk.ui.search

import androidx.compose.runtime.MutableState

internal class ClearBanFieldsAction(
    private val viewModel: SearchViewModel,
    private val bannedTitleDelegate: MutableState<String>,
    private val bannedDescDelegate: MutableState<String>
) : Function0<Unit> {
    override operator fun invoke() {
        setBannedTitle(bannedTitleDelegate, "")
        setBannedDesc(bannedDescDelegate, "")
        viewModel.setActionState(ActionsState.Idle)
    }
}
