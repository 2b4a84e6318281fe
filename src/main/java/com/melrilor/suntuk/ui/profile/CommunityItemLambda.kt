/*
 * Renders the list row at index i as a simple community item, taking its icon and name from the
 * community details and binding a click callback to that community. Before drawing, it folds the
 * composer's change checks for itemScope and i into a dirty mask, and that mask decides whether
 * the row can be skipped.
 */
package com.melrilor.suntuk.ui.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.melrilor.suntuk.ui.component.ItemCommunitySimple
import com.fenvinix.service.db.entitiy.Community
import com.fenvinix.service.utils.plusMediaSuntuk
import kotlin.jvm.internal.Lambda

class CommunityItemLambda(
    val items: List<Community>,
    val onClickCommunity: (Community) -> Unit
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override operator fun invoke(itemScope: LazyItemScope, i: Int, composer: Composer, changed: Int) {
        var dirty: Int
        if ((changed and 14) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 112) == 0) {
            dirty = dirty or (if (composer.changed(i)) 32 else 16)
        }
        // Skip recomposition when the inputs did not change
        if (((dirty and 731) xor 146) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val community = items[i]
            // Missing details or icon give an empty icon string, and missing details give an empty
            // name.
            val icon = community.details?.icon?.plusMediaSuntuk() ?: ""
            val name = community.details?.name ?: ""
            ItemCommunitySimple(icon, name, CommunityClickLambda(onClickCommunity, community), composer, 0, 0)
        }
    }
}
