package com.melrilor.suntuk.ui.create

import androidx.activity.e_2
import b4.y_2
import com.melrilor.suntuk.MainViewModel
import g0.h3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Back press: hides the sheet when it is visible, otherwise cancels recording and playback and navigates back.
 */
class BackPressCallback(
    private val scope: CoroutineScope,
    private val sheetState: h3_2,
    private val mainViewModel: MainViewModel,
    private val navController: y_2
) : (e_2) -> Unit {

    override fun invoke(callback: e_2) {
        scope.launch {
            // When the sheet is visible, back only hides it; recording is cancelled only when the
            // sheet is already hidden.
            if (sheetState.l()) {
                sheetState.j()
            } else {
                // Recording and playback are cancelled before navigating back, so nothing keeps
                // running after leaving the screen.
                mainViewModel.cancelRecordAndPlayer()
                navController.n()
            }
        }
    }
}
