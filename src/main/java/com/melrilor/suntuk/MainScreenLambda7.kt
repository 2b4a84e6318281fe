/*
 * Ignores the back-stack entry and changed, and calls CommunityModeratorScreenActivity with null,
 * the composer, 0 and 1.
 */
package com.melrilor.suntuk

import b4.h_2

import com.melrilor.suntuk.ui.community.moderator.CommunityModeratorScreenActivity

import kotlin.jvm.internal.Lambda

import m0.g_2

internal object MainScreenLambda7 : Lambda<Unit>(3), (h_2, g_2?, Int) -> Unit {
    override fun invoke(it: h_2, composer: g_2?, changed: Int) {
        CommunityModeratorScreenActivity(null, composer, 0, 1)
    }
}
