/*
 * Runs each back press as a coroutine in scope, because hiding the sheet has to run in a
 * coroutine.
 */
package com.melrilor.suntuk.ui.create

import androidx.activity.OnBackPressedCallback
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import com.melrilor.suntuk.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Back press: hides the sheet when it is visible, otherwise cancels recording and playback and navigates back.
 */
@OptIn(ExperimentalMaterialApi::class)
class BackPressCallback(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val mainViewModel: MainViewModel,
    private val navController: NavHostController
) : (OnBackPressedCallback) -> Unit {

    override fun invoke(callback: OnBackPressedCallback) {
        // The handler returns at once, and the sheet check and any navigation happen later inside
        // the launched coroutine.
        scope.launch {
            // While the sheet is visible, a press only hides it. A second press after that cancels
            // recording and playback and navigates up.
            if (sheetState.isVisible) {
                sheetState.hide()
            } else {
                mainViewModel.cancelRecordAndPlayer()
                navController.navigateUp()
            }
        }
    }
}
