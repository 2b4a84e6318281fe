/*
 * Body wrapped by lambda_1: it passes "Grant Permission" with the composer to d6_2.b, or calls A()
 * on the composer when the skip test holds.
 */
package com.melrilor.suntuk

import g0.d6_2

import kotlin.jvm.internal.Lambda

import m0.g_2

import x.z0_2

internal object MainScreenLambda1 : Lambda<Unit>(3), (z0_2, g_2?, Int) -> Unit {
    override fun invoke(scope: z0_2, composer: g_2?, changed: Int) {
        // Draw unless nothing changed and the composer may skip this group
        if(changed and 0x51 xor 0x10 != 0 || !composer!!.s()) {
            d6_2.b(
                "Grant Permission",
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
            composer!!.A()
        }
    }
}
