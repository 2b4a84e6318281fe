/*
 * Handles a back press by hiding the bottom sheet if it is showing, and otherwise calling n() on
 * the navigation controller.
 */
package com.melrilor.suntuk.ui.community.details

import androidx.activity.OnBackPressedCallback

import b4.NavHostController

import g0.ModalBottomSheetState

import oi.CoroutineScope
import kotlinx.coroutines.launch

class BackHandlerCallback(private val scope: CoroutineScope, private val sheetState: ModalBottomSheetState, private val navHostController: NavHostController) : (OnBackPressedCallback) -> Unit{

    override fun invoke(callback : OnBackPressedCallback) {
        // Close the sheet first, otherwise leave the screen
        scope.launch {
            if (sheetState.isVisible) {
                sheetState.hide()
            } else {
                navHostController.n()
            }
        }
    }
}
