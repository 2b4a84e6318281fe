/*
 * Ban choice for the OptionsMine menu: it switches to BannedUser for state.stuk.users and ignores
 * the menu string.
 */
package com.melrilor.suntuk.ui.search

internal class OptionsMineBanHandler(
    private val viewModel: SearchViewModel,
    private val state: ActionsState.OptionsMine
) : Function1<String, Unit> {
    override fun invoke(menu: String) {
        viewModel.setActionState(ActionsState.BannedUser(state.stuk.users))
    }
}
