/*
 * Gets a BlocksViewModel for the given back-stack entry through c_2.k, with extras from b_2.m, and
 * passes it with 8 to BlocksScreenActivity. The lookup sits after two e() calls and before two N()
 * calls.
 */
package com.melrilor.suntuk

import b4.h_2

import com.melrilor.suntuk.ui.blocks.BlocksScreenActivity
import com.melrilor.suntuk.ui.blocks.BlocksViewModel

import f2.b_2

import kotlin.jvm.internal.Lambda

import m0.g_2
import m0.o_2

import v2.c_2

internal object MainScreenLambda6 : Lambda<Unit>(3), (h_2, g_2?, Int) -> Unit {
    override fun invoke(navBackStackEntry: h_2, composer: g_2?, changed: Int) {
        composer!!.e(-550968255)
        val current = o_2.a_5
        val extras = b_2.m(navBackStackEntry, composer)
        composer.e(564614654)
        val map = c_2.k(
            BlocksViewModel::class.java,
            navBackStackEntry,
            null,
            extras,
            composer,
            0,
        )
        // If c_2.k returns a different type, this cast throws ClassCastException before
        // BlocksScreenActivity is reached.
        val blocksViewModel = map as BlocksViewModel
        composer!!.N()
        composer!!.N()
        BlocksScreenActivity(blocksViewModel, composer, 8)
    }
}
