/*
 * Zero-argument click callback that binds one community, so each call passes that stored community
 * to onClickCommunity.
 */
package com.melrilor.suntuk.ui.profile

import com.fenvinix.service.db.entitiy.Community
import kotlin.jvm.internal.Lambda

internal class CommunityClickLambda(
    val onClickCommunity: (Community) -> Unit,
    val community: Community
) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        onClickCommunity(community)
    }
}
