/*
 * Composable lambda that shows toolbarText through d6_2.b, with every other argument left null,
 * zero or false. When the flag check fails and composer.s() is true, it calls composer.A()
 * instead.
 */
package com.melrilor.suntuk.ui.create

import g0.d6_2
import m0.g_2 as Composer

class ToolbarTitle(
    private val toolbarText: String
) : Function2<Composer, Int, kotlin.Unit> {

    override fun invoke(composer: Composer, presentComposer: Int) {
        if ((presentComposer and 0x0b) != 0x02 || !composer.s()) {
            d6_2.b(
                toolbarText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                composer, 0, 0, 65534
            )
        } else {
            composer.A()
        }
    }
}
