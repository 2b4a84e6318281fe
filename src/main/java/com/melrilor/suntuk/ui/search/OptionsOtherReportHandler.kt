/*
 * Report choice for the OptionsOther menu: it moves the state to ReportStuk for the selected stuk
 * and ignores the menu argument.
 */
package com.melrilor.suntuk.ui.search

internal class OptionsOtherReportHandler(
    private val viewModel: SearchViewModel,
    private val state: ActionsState.OptionsOther
) : Function1<String, Unit> {
    override fun invoke(menu: String) {
        viewModel.setActionState(ActionsState.ReportStuk(state.stuk))
    }
}
