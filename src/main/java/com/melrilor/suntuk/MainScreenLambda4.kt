package com.melrilor.suntuk

import kotlin.jvm.internal.Lambda

import m0.g_2

import x.t0_2

/**
 * Wraps the navigation configuration so it recomposes only when its inputs change.
 */
internal object MainScreenLambda4 : Lambda<Unit>(3), (t0_2, g_2?, Int) -> Unit {
    override fun invoke(it: t0_2, composer1: g_2?, changed: Int) {
        // Draw unless nothing changed and the composer may skip this group
        if(changed and 0x51 xor 0x10 != 0 || !composer1!!.s()) {
            // Zero change flags make the configuration compare its own inputs.
            MainScreenNavConfiguration(composer1, 0)
        }
        else {
            composer1!!.A()
        }
    }
}
