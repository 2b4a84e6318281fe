/*
 * Composes the top bar's navigation icon, whose click sends a back press to the given dispatcher.
 */
package com.melrilor.suntuk.ui.community.details

import androidx.activity.OnBackPressedDispatcher

import g0.IconButton

import m0.Composer

class NavigationIconContent(private val backDispatcher: OnBackPressedDispatcher) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0xb) xor 0x2 != 0 || !composer.skipping) {
            // onBackPressed runs whichever enabled callbacks are registered on this dispatcher.
            IconButton({ backDispatcher.onBackPressed() }, null, false, null, `ComposableSingletons$CommunityDetailsScreenKt`.lambda_2, composer, 24576, 14)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
