/*
 * Confirms a report request: options return to Idle, then report runs with the requested item's
 * id.
 */
package com.melrilor.suntuk.ui.timeline

internal class ReportStukAction(
    private val viewModel: TimelineViewModel,
    private val state: ActionsState.RequestReport,
) : () -> Unit {

    override fun invoke() {
        viewModel.setOptions(ActionsState.Idle)
        viewModel.report(state.stuk.id)
    }
}
