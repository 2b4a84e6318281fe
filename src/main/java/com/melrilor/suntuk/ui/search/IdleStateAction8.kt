/*
 * Callback that returns the action state to Idle from whatever action is currently shown.
 */
package com.melrilor.suntuk.ui.search

internal class IdleStateAction8(private val viewModel: SearchViewModel) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.setActionState(ActionsState.Idle)
    }
}
