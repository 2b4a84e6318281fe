/*
 * Delete choice for the OptionsMine menu: it moves to DeleteStuk for the selected stuk and ignores
 * the menu argument.
 */
package com.melrilor.suntuk.ui.search

internal class OptionsMineDeleteHandler(
    private val viewModel: SearchViewModel,
    private val state: ActionsState.OptionsMine
) : Function1<String, Unit> {
    override fun invoke(menu: String) {
        viewModel.setActionState(ActionsState.DeleteStuk(state.stuk))
    }
}
