/*
 * Composable lambda that passes a2_2.a a click action calling backDispatcher.b() along with a
 * shared content lambda. When the flag check fails and composer.s() is true, it calls composer.A()
 * instead.
 */
package com.melrilor.suntuk.ui.create

import androidx.activity.OnBackPressedDispatcher
import g0.a2_2
import m0.g_2 as Composer

class BackNavigationIcon(
    private val backDispatcher: OnBackPressedDispatcher
) : Function2<Composer, Int, kotlin.Unit> {

    override fun invoke(composer: Composer, presentComposer: Int) {
        if ((presentComposer and 0x0b) != 0x02 || !composer.s()) {
            a2_2.a(
                { backDispatcher.b() }, null, false, null,
                `ComposableSingletons$CreateStukScreenKt`.lambda_1,
                composer, 24576, 14
            )
        } else {
            composer.A()
        }
    }
}
