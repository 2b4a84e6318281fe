/*
 * Returns boxModifier joined through a_2.q with the modifier that c_2.j builds from a combination
 * of two values read from the local o_2.a_5. That combination is kept between calls and rebuilt
 * only when needed.
 */
package com.melrilor.suntuk.ui.create

import a3.b_2
import f.a_2
import m0.b1_2
import m0.g_2 as Composer
import v2.c_2
import x6.m_2
import x6.o_2
import y0.g_2 as Modifier

object StukBorderModifier : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(
        boxModifier: Modifier,
        composer: Composer,
        presentComposer: Int
    ): Modifier {
        composer.e(-1141333398)
        val insetsLocal: b1_2<m_2> = o_2.a_5
        val firstInsetsType = composer.C(insetsLocal).b()
        val secondInsetsType = composer.C(insetsLocal).a()
        // Combined insets type, remembered until either of the two types changes
        composer.e(-3686552)
        // Unlike ||, or always runs both Q calls, so each value is passed to the composer on every
        // call.
        val changed = composer.Q(firstInsetsType) or composer.Q(secondInsetsType)
        var combinedInsets = composer.f()
        // b_2.d is called again only when either value changed or f() returns Composer.a_2.b.
        // Otherwise the stored result is reused.
        if (changed || combinedInsets == Composer.a_2.b) {
            combinedInsets = b_2.d(firstInsetsType, secondInsetsType)
            composer.J(combinedInsets)
        }
        composer.N()
        // c_2.j receives the combination cast to m_2.b_2, four flags (true, false, true, true) and
        // four zero floats.
        val modifier = a_2.q(
            boxModifier,
            c_2.j(
                combinedInsets as m_2.b_2, true, false, true, true,
                0.0f, 0.0f, 0.0f, 0.0f, composer, 27696, 484
            )
        )
        composer.N()
        return modifier
    }
}
