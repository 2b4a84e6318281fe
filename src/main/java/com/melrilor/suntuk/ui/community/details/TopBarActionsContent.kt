/*
 * Composes the top bar's action icon, which opens the bottom sheet when clicked.
 */
package com.melrilor.suntuk.ui.community.details

import g0.IconButton
import g0.ModalBottomSheetState

import m0.Composer

import oi.CoroutineScope
import kotlinx.coroutines.launch

import x.RowScope

class TopBarActionsContent(private val scope: CoroutineScope, private val sheetState: ModalBottomSheetState) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) xor 0x10 != 0 || !composer.skipping) {
            // show is launched on the given scope, so the click returns before the sheet is fully
            // shown.
            IconButton({ scope.launch { sheetState.show() } }, null, false, null, `ComposableSingletons$CommunityDetailsScreenKt`.lambda_3, composer, 24576, 14)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
