/*
 * Disposal result for a DisposableEffect that clears the view model's snackbar message when the
 * effect leaves composition.
 */
package com.melrilor.suntuk.ui.comment

import androidx.compose.runtime.DisposableEffectResult

private class ClearSnackBarOnDispose(private val viewModel: CommentViewModel) : DisposableEffectResult {
    override fun dispose() {
        viewModel.clearSnackBarMessage()
    }
}
