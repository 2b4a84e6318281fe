package com.melrilor.suntuk.ui.timeline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import g0.a0_2

/**
 * Sheet shown for ActionsState.OptionsAdmin; each button's click handler receives the same view
 * model and admin state it was built from.
 */
class AdminOptionsContent(
    val viewModel: TimelineViewModel,
    val state: ActionsState.OptionsAdmin
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // One full-width button per admin action; labels are the screen's shared composable lambdas
            a0_2.c(
                AdminSheetItem1(viewModel, state),
                Modifier.fillMaxWidth(),
                content = `ComposableSingletons$TimelineScreenKt`.`lambda-16`
            )
            // Same full-width layout as the first row; only the click action and label lambda
            // differ.
            a0_2.c(
                AdminSheetItem2(viewModel, state),
                Modifier.fillMaxWidth(),
                content = `ComposableSingletons$TimelineScreenKt`.`lambda-17`
            )
            a0_2.c(
                AdminSheetItem3(viewModel, state),
                Modifier.fillMaxWidth(),
                content = `ComposableSingletons$TimelineScreenKt`.`lambda-18`
            )
            // Last row bans the user named by state.userID.
            a0_2.c(
                BanUserAction(viewModel, state),
                Modifier.fillMaxWidth(),
                content = `ComposableSingletons$TimelineScreenKt`.`lambda-19`
            )
        }
    }
}
