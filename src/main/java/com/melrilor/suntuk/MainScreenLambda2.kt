/*
 * Body wrapped by lambda_2, which passes "Close" with the composer to d6_2.b unless the masked
 * changed value equals 0x10 and s() returns true.
 */
package com.melrilor.suntuk

import g0.d6_2

import kotlin.jvm.internal.Lambda

import m0.g_2

import x.z0_2

internal object MainScreenLambda2 : Lambda<Unit>(3), (z0_2, g_2?, Int) -> Unit {
    override fun invoke(scope: z0_2, composer: g_2?, changed: Int) {
        // Draw unless nothing changed and the composer may skip this group
        if(changed and 0x51 xor 0x10 != 0 || !composer!!.s()) {
            d6_2.b(
                "Close",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                null,
                composer,
                6,
                0,
                65534,
            )
        }
        else {
            // Reached only after s() returned true, so composer is non-null here and this !!
            // cannot throw.
            composer!!.A()
        }
    }
}
