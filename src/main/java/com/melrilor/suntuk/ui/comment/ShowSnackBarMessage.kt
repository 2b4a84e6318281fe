/*
 * Shows the view model's current message and clears it afterwards. showSnackbar suspends until the
 * snackbar is dismissed or its action is taken, so the clear runs only after the message has left
 * the screen. If the calling coroutine is cancelled first, the clear is skipped.
 */
package com.melrilor.suntuk.ui.comment

import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.State

private suspend fun showSnackBarMessage(
    snackbarHostState: SnackbarHostState,
    viewModel: CommentViewModel,
    isSnackBarMessage: State<String>
) {
    // The message is cleared whatever the result of the SnackBar
    if (snackbarHostState.showSnackbar(isSnackBarMessage.value) == SnackbarResult.ActionPerformed)
        viewModel.clearSnackBarMessage()
    else
        viewModel.clearSnackBarMessage()
}
