/*
 * Hands a CreateStukViewModel to CreateStukScreenActivity for one back-stack entry. The view model
 * comes from c_2.k, given the class, the entry and the extras from b_2.m, between two e() calls
 * and two N() calls on the composer.
 */
package com.melrilor.suntuk

import b4.h_2

import com.melrilor.suntuk.ui.create.CreateStukScreenActivity
import com.melrilor.suntuk.ui.create.CreateStukViewModel

import f2.b_2

import kotlin.jvm.internal.Lambda

import m0.g_2
import m0.o_2

import v2.c_2

internal object MainScreenLambda5 : Lambda<Unit>(3), (h_2, g_2?, Int) -> Unit {
    override fun invoke(navBackStackEntry: h_2, composer: g_2?, changed: Int) {
        // After composer!!, the parameter is smart-cast to non-null, so later calls need no !!,
        // and a null composer throws here.
        composer!!.e(-550968255)
        val current = o_2.a_5
        val extras = b_2.m(navBackStackEntry, composer)
        composer.e(564614654)
        val map = c_2.k(
            CreateStukViewModel::class.java,
            navBackStackEntry,
            null,
            extras,
            composer,
            0,
        )
        // The as cast throws ClassCastException if c_2.k returns anything else.
        val createStukViewModel = map as CreateStukViewModel
        composer!!.N()
        composer!!.N()
        CreateStukScreenActivity(createStukViewModel, composer, 8)
    }
}
