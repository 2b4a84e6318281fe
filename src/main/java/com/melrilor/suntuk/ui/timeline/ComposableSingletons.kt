/*
 * Holds twenty fixed lambdas in one object. Each is wrapped by i_2.r with its own integer key and
 * the flag false, then cast to a function type that takes a g_2 composer and an Int, or a z0_2
 * first argument that the body never reads. Every body starts with the same kind of bitmask test
 * on the Int: only when the test yields zero and composer.s() returns true does it call
 * composer.A() and run nothing else, otherwise it runs its content. Most bodies pass a fixed
 * English string to d6_2.b. Three build a path on first use, store the result in a shared field
 * and pass it with a label to b2_2.b.
 */
package com.melrilor.suntuk.ui.timeline

import androidx.activity.i_2

import d1.r0_2
import d1.u_2

import g0.b2_2
import g0.d0_2
import g0.d6_2

import h0.a_2
import h1.c_2
import h1.m_2

import j0.b_2

import m0.g_2

import p0.f_2

import x.z0_2

/**
 * Kotlin initialises these fields once, in declaration order, when the object is first accessed,
 * so each i_2.r call runs a single time and every reader of a field gets that same cast result.
 */
object `ComposableSingletons$TimelineScreenKt` {
    internal val lambda_1 = i_2.r(-985530558, false) { composer: g_2, changed: Int ->
        if (((changed and 0xb) xor 2) == 0 && composer.s()) {
            composer.A()
        } else {
            // Passes the label "Timeline" first, then fifteen default-like values, so the composer
            // comes seventeenth, followed by the fixed numbers 6, 0 and 65534 that every text
            // lambda here repeats.
            d6_2.b("Timeline", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534)
        }
    } as (g_2, Int) -> Unit

    internal val lambda_2 = i_2.r(-985530578, false) { composer: g_2, changed: Int ->
        if (((changed and 0xb) xor 2) == 0 && composer.s()) {
            composer.A()
        } else {
            a_2.a
            // Passes an empty string as the second argument, whereas the three icon lambdas below
            // pass a label in that position.
            b2_2.b(i0.q_2.a(a_2.a_3.a), "", null, 0L, composer, 48, 12)
        }
    } as (g_2, Int) -> Unit

    internal val lambda_3 = i_2.r(-985530731, false) { composer: g_2, changed: Int ->
        if (((changed and 0xb) xor 2) == 0 && composer.s()) {
            composer.A()
        } else {
            // Builds the outlined "Add" icon once and caches it
            var icon = b_2.a
            // The cache slot is read into a local, and the build runs only while it is null; after
            // the first run the stored value is reused and this block is skipped.
            if (icon == null) {
                // The four size values of 24 are the same in all three icon builders; only the
                // name string and the path calls differ between them.
                val builder = c_2.a_2("Outlined.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, 96)
                m_2.a
                u_2.b
                val brush = r0_2(u_2.c, null)
                // The path calls must run in the order shown on this one f_2 instance before its b
                // value is read below; the Add path is a single group ended by one s() call.
                val path = f_2(1)
                path.S0(19.0f, 13.0f)
                path.F0(-6.0f)
                path.d1(6.0f)
                path.F0(-2.0f)
                path.d1(-6.0f)
                path.E0(5.0f)
                path.d1(-2.0f)
                path.F0(6.0f)
                path.c1(5.0f)
                path.F0(2.0f)
                path.d1(6.0f)
                path.F0(6.0f)
                path.d1(2.0f)
                path.s()
                // Hands path.b and the brush to the builder; all three icon lambdas pass the
                // identical tail of numbers here, so the path data and name alone set them apart.
                c_2.a_2.c(builder, path.b, 0, "", brush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 0.0f, 0.0f, 14336)
                // The result goes into the local first and then into b_2.a, so this run uses it
                // right away and later runs take the non-null branch.
                icon = builder.e()
                b_2.a = icon
            }
            m0.o_2.a_5
            // Passes "Add" second and, fourth, the value obtained from composer.C(d0_2.a_5) then
            // e(); the Download and Music lambdas pass that same fourth argument.
            b2_2.b(icon, "Add", null, composer.C(d0_2.a_5).e(), composer, 48, 4)
        }
    } as (g_2, Int) -> Unit

    internal val lambda_4 = i_2.r(-985538367, false) { composer: g_2, changed: Int ->
        if (((changed and 0xb) xor 2) == 0 && composer.s()) {
            composer.A()
        } else {
            // Builds the outlined "Download" icon once and caches it
            var icon = j0.i_2.a
            // Same cache pattern as the Add icon but stored in j0.i_2.a, so each icon has its own
            // slot and building one never fills another.
            if (icon == null) {
                val builder = c_2.a_2("Outlined.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, 96)
                m_2.a
                u_2.b
                val brush = r0_2(u_2.c, null)
                val path = f_2(1)
                path.S0(19.0f, 9.0f)
                path.F0(-4.0f)
                path.J0(15.0f, 3.0f)
                path.J0(9.0f, 3.0f)
                path.d1(6.0f)
                path.J0(5.0f, 9.0f)
                path.L0(7.0f, 7.0f)
                path.L0(7.0f, -7.0f)
                path.s()
                // Second group, starting at (11, 11) after the first group ended with s(); the
                // Download path has three such groups in all.
                path.S0(11.0f, 11.0f)
                path.J0(11.0f, 5.0f)
                path.F0(2.0f)
                path.d1(6.0f)
                path.F0(1.17f)
                path.J0(12.0f, 13.17f)
                path.J0(9.83f, 11.0f)
                path.J0(11.0f, 11.0f)
                path.s()
                // Third and last group, started at (5, 18) and ended by the s() call that follows.
                path.S0(5.0f, 18.0f)
                path.F0(14.0f)
                path.d1(2.0f)
                path.J0(5.0f, 20.0f)
                path.s()
                c_2.a_2.c(builder, path.b, 0, "", brush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 0.0f, 0.0f, 14336)
                icon = builder.e()
                j0.i_2.a = icon
            }
            m0.o_2.a_5
            // The label "Download voice" passed here differs from the name "Outlined.Download"
            // given to the builder; the two are set independently.
            b2_2.b(icon, "Download voice", null, composer.C(d0_2.a_5).e(), composer, 48, 4)
        }
    } as (g_2, Int) -> Unit

    internal val lambda_5 = i_2.r(-985537928, false) { composer: g_2, changed: Int ->
        if (((changed and 0xb) xor 2) == 0 && composer.s()) {
            composer.A()
        } else {
            // Builds the outlined "MusicNote" icon once and caches it
            var icon = j0.o_2.a
            // Cached in j0.o_2.a; the path below has two groups, the first starting at (12, 3) and
            // the second at (10.01, 19).
            if (icon == null) {
                val builder = c_2.a_2("Outlined.MusicNote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, 96)
                m_2.a
                u_2.b
                val brush = r0_2(u_2.c, null)
                val path = f_2(1)
                path.S0(12.0f, 3.0f)
                path.L0(0.01f, 10.55f)
                // These fixed numbers go straight into path.b, so editing any of them changes the
                // data stored in the cached field for every later run.
                path.v(-0.59f, -0.34f, -1.27f, -0.55f, -2.0f, -0.55f)
                path.u(7.79f, 13.0f, 6.0f, 14.79f, 6.0f, 17.0f)
                path.a1(1.79f, 4.0f, 4.01f, 4.0f)
                path.Z0(14.0f, 19.21f, 14.0f, 17.0f)
                path.J0(14.0f, 7.0f)
                path.F0(4.0f)
                path.J0(18.0f, 3.0f)
                path.F0(-6.0f)
                path.s()
                path.S0(10.01f, 19.0f)
                path.v(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                path.a1(0.9f, -2.0f, 2.0f, -2.0f)
                path.a1(2.0f, 0.9f, 2.0f, 2.0f)
                path.a1(-0.9f, 2.0f, -2.0f, 2.0f)
                path.s()
                c_2.a_2.c(builder, path.b, 0, "", brush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 0.0f, 0.0f, 14336)
                icon = builder.e()
                j0.o_2.a = icon
            }
            m0.o_2.a_5
            // Label "Music"; once j0.o_2.a is set, this call and the field read above are all that
            // run on each pass.
            b2_2.b(icon, "Music", null, composer.C(d0_2.a_5).e(), composer, 48, 4)
        }
    } as (g_2, Int) -> Unit

    /**
     * The limits of 20 and 50 in this and the next label are text only; nothing in this object
     * checks any length.
     */
    internal val lambda_6 = i_2.r(-985545081, false) { composer: g_2, changed: Int ->
        if (((changed and 0xb) xor 2) == 0 && composer.s()) {
            composer.A()
        } else {
            d6_2.b("Name (max: 20)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534)
        }
    } as (g_2, Int) -> Unit

    internal val lambda_7 = i_2.r(-985544582, false) { composer: g_2, changed: Int ->
        if (((changed and 0xb) xor 2) == 0 && composer.s()) {
            composer.A()
        } else {
            d6_2.b("Desc (max: 50)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534)
        }
    } as (g_2, Int) -> Unit

    /**
     * Three-argument form: the z0_2 value is received but never read, and the test uses mask 0x51
     * with expected value 0x10 instead of 0xb and 2.
     */
    internal val lambda_8 = i_2.r(-985544058, false) { _: z0_2, composer: g_2, changed: Int ->
        if (((changed and 0x51) xor 0x10) == 0 && composer.s()) {
            composer.A()
        } else {
            d6_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534)
        }
    } as (z0_2, g_2, Int) -> Unit

    /**
     * Same shape as lambda_8 with the label "Block"; "Cancel" appears in lambda_8, lambda_11 and
     * lambda_14, each a separate instance with its own key.
     */
    internal val lambda_9 = i_2.r(-985543505, false) { _: z0_2, composer: g_2, changed: Int ->
        if (((changed and 0x51) xor 0x10) == 0 && composer.s()) {
            composer.A()
        } else {
            d6_2.b("Block", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534)
        }
    } as (z0_2, g_2, Int) -> Unit

    internal val lambda_10 = i_2.r(-985549941, false) { _: z0_2, composer: g_2, changed: Int ->
        if (((changed and 0x51) xor 0x10) == 0 && composer.s()) {
            composer.A()
        } else {
            d6_2.b("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534)
        }
    } as (z0_2, g_2, Int) -> Unit

    internal val lambda_11 = i_2.r(-985550186, false) { _: z0_2, composer: g_2, changed: Int ->
        if (((changed and 0x51) xor 0x10) == 0 && composer.s()) {
            composer.A()
        } else {
            d6_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534)
        }
    } as (z0_2, g_2, Int) -> Unit

    /**
     * Back to the two-argument form with mask 0xb, passing the delete question as a whole
     * sentence.
     */
    internal val lambda_12 = i_2.r(-985550575, false) { composer: g_2, changed: Int ->
        if (((changed and 0xb) xor 2) == 0 && composer.s()) {
            composer.A()
        } else {
            d6_2.b("Are you sure want delete this Stuk?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534)
        }
    } as (g_2, Int) -> Unit

    internal val lambda_13 = i_2.r(-985549086, false) { _: z0_2, composer: g_2, changed: Int ->
        if (((changed and 0x51) xor 0x10) == 0 && composer.s()) {
            composer.A()
        } else {
            d6_2.b("Report", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534)
        }
    } as (z0_2, g_2, Int) -> Unit

    internal val lambda_14 = i_2.r(-985548503, false) { _: z0_2, composer: g_2, changed: Int ->
        if (((changed and 0x51) xor 0x10) == 0 && composer.s()) {
            composer.A()
        } else {
            d6_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534)
        }
    } as (z0_2, g_2, Int) -> Unit

    /**
     * Report question in the two-argument form, with "Report" and "Cancel" held in lambda_13 and
     * lambda_14 just above.
     */
    internal val lambda_15 = i_2.r(-985549596, false) { composer: g_2, changed: Int ->
        if (((changed and 0xb) xor 2) == 0 && composer.s()) {
            composer.A()
        } else {
            d6_2.b("Are you sure want report this Stuk?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534)
        }
    } as (g_2, Int) -> Unit

    /**
     * Lambdas 16 to 19 are three-argument labels: "Delete Stuk" and ban periods of 30 minutes, 2
     * hours and 6 hours, given only as text, with no duration computed here.
     */
    internal val lambda_16 = i_2.r(-985547318, false) { _: z0_2, composer: g_2, changed: Int ->
        if (((changed and 0x51) xor 0x10) == 0 && composer.s()) {
            composer.A()
        } else {
            d6_2.b("Delete Stuk", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534)
        }
    } as (z0_2, g_2, Int) -> Unit

    internal val lambda_17 = i_2.r(-985546788, false) { _: z0_2, composer: g_2, changed: Int ->
        if (((changed and 0x51) xor 0x10) == 0 && composer.s()) {
            composer.A()
        } else {
            d6_2.b("30 minutes banned", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534)
        }
    } as (z0_2, g_2, Int) -> Unit

    internal val lambda_18 = i_2.r(-985554433, false) { _: z0_2, composer: g_2, changed: Int ->
        if (((changed and 0x51) xor 0x10) == 0 && composer.s()) {
            composer.A()
        } else {
            d6_2.b("2 hours banned", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534)
        }
    } as (z0_2, g_2, Int) -> Unit

    internal val lambda_19 = i_2.r(-985554027, false) { _: z0_2, composer: g_2, changed: Int ->
        if (((changed and 0x51) xor 0x10) == 0 && composer.s()) {
            composer.A()
        } else {
            d6_2.b("6 hours banned", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534)
        }
    } as (z0_2, g_2, Int) -> Unit

    /**
     * Last field, in the two-argument form like lambda_1, passing "Admin Control" with the same
     * fixed trailing numbers.
     */
    internal val lambda_20 = i_2.r(-985547912, false) { composer: g_2, changed: Int ->
        if (((changed and 0xb) xor 2) == 0 && composer.s()) {
            composer.A()
        } else {
            d6_2.b("Admin Control", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534)
        }
    } as (g_2, Int) -> Unit
}
