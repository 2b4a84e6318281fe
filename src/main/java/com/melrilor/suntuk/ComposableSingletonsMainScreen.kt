/*
 * Holds eight function-typed fields, each set once when the object is first used by passing a
 * distinct integer key, false and one MainScreenLambda object to i_2.r, then casting the result.
 * Each field's first parameter type matches its lambda's: z0_2 for lambda_1 to lambda_3, t0_2 for
 * lambda_4, h_2 for lambda_5 to lambda_8.
 */
package com.melrilor.suntuk

import androidx.activity.i_2

import b4.h_2

import m0.g_2

import x.t0_2
import x.z0_2

internal object ComposableSingletonsMainScreen {
    @kotlin.jvm.JvmField
    internal var lambda_1: (z0_2, g_2, Int) -> Unit = i_2.r(
        -985536523,
        false,
        MainScreenLambda1,
    ) as (z0_2, g_2, Int) -> Unit

    @kotlin.jvm.JvmField
    internal var lambda_2: (z0_2, g_2, Int) -> Unit = i_2.r(
        -985536968,
        false,
        MainScreenLambda2,
    ) as (z0_2, g_2, Int) -> Unit

    @kotlin.jvm.JvmField
    internal var lambda_3: (z0_2, g_2, Int) -> Unit = i_2.r(
        -985535894,
        false,
        MainScreenLambda3,
    ) as (z0_2, g_2, Int) -> Unit

    @kotlin.jvm.JvmField
    internal var lambda_4: (t0_2, g_2, Int) -> Unit = i_2.r(
        -985535443,
        false,
        MainScreenLambda4,
    ) as (t0_2, g_2, Int) -> Unit

    @kotlin.jvm.JvmField
    internal var lambda_5: (h_2, g_2, Int) -> Unit = i_2.r(
        -985541246,
        false,
        MainScreenLambda5,
    ) as (h_2, g_2, Int) -> Unit

    @kotlin.jvm.JvmField
    internal var lambda_6: (h_2, g_2, Int) -> Unit = i_2.r(
        -985543476,
        false,
        MainScreenLambda6,
    ) as (h_2, g_2, Int) -> Unit

    @kotlin.jvm.JvmField
    internal var lambda_7: (h_2, g_2, Int) -> Unit = i_2.r(
        -985547548,
        false,
        MainScreenLambda7,
    ) as (h_2, g_2, Int) -> Unit

    @kotlin.jvm.JvmField
    internal var lambda_8: (h_2, g_2, Int) -> Unit = i_2.r(
        -985546922,
        false,
        MainScreenLambda8,
    ) as (h_2, g_2, Int) -> Unit
}
