/*
 * Draws the confirm button for a pending delete, using the caller's label; clicking runs
 * DeleteStukAction with this request.
 */
package com.melrilor.suntuk.ui.timeline

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun DeleteStukContent(
  viewModel: TimelineViewModel,
  state: ActionsState.RequestDelete,
  label: @Composable RowScope.() -> Unit,
) {
  // The action captures this exact request state and is rebuilt on each recomposition.
  TextButton(
      onClick = DeleteStukAction(viewModel, state),
      content = label,
  )
}
