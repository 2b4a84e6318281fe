/*
 * Shows the options list inside a bottom sheet's column. ownerMenu goes in as the menu, and
 * OptionsActions bundles the coroutine scope, both callbacks and the sheet state. The ColumnScope
 * receiver is not used.
 */
package com.melrilor.suntuk.ui.community.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope

internal class CommunityDetailsSheetContent(
    private val scope: CoroutineScope,
    private val onModerator: () -> Unit,
    private val onMember: () -> Unit,
    private val sheetState: ModalBottomSheetState,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        sheetScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // With changed = 0x10, (0x10 and 0x51) xor 0x10 = 0, so it skips only if the composer also
        // allows skipping.
        if ((changed and 0x51 xor 0x10) != 0 || !composer.skipping) {
            Options(
                ownerMenu,
                OptionsActions(scope, onModerator, onMember, sheetState),
                composer,
                8,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
