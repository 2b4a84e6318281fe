/*
 * Handles a tap on a menu sheet entry. It starts hiding the sheet and then runs the callback whose
 * name matches the entry's title.
 */
package com.melrilor.suntuk.ui.community.details

import com.melrilor.suntuk.ui.component.MenuSheetText

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MenuSheetClickHandler(
    private val scope: CoroutineScope,
    private val onModerator: () -> Unit,
    private val onMember: () -> Unit,
    private val sheetState: ModalBottomSheetState
) : (MenuSheetText) -> Unit {

    override fun invoke(menu: MenuSheetText) {
        // hide runs in a launched coroutine, so the callbacks below run before the sheet has
        // finished hiding.
        scope.launch {
            sheetState.hide()
        }
        // Only the exact titles "Moderator" and "Member" trigger a callback, and any other title
        // only hides the sheet.
        when (menu.title) {
            "Moderator" -> {
                onModerator()
            }

            "Member" -> {
                onMember()
            }
        }
    }
}
