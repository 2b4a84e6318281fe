/*
 * Composes one row of the community list: it picks the StukUI at the given index and renders it
 * with ItemStuk. Tapping comment or like passes that StukUI to the matching callback, and the
 * other three handlers do nothing.
 */
package com.melrilor.suntuk.ui.community.details

import com.melrilor.suntuk.ui.component.ItemStuk
import com.fenvinix.service.db.entitiy.StukUI

import m0.Composer

import y.LazyItemScope

class CommunityItemContent(
    private val items: List<StukUI>,
    private val onComment: (StukUI) -> Unit,
    private val onLike: (StukUI) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var ret = changed
        // Record which arguments changed since the last composition
        if ((changed and 0xe) == 0) {
            ret = changed or if (composer.changed(itemScope)) 4 else 2
        }
        if ((changed and 0x70) == 0) {
            ret = if (composer.changed(index)) ret or 32 else ret or 16
        }
        // The item is skipped only when the masked flags equal exactly 0x92 and the composer is
        // skipping; for example, ret 0x12 masks to 0x12, which differs, so the item is composed.
        if ((ret and 0x2db).xor(0x92) != 0 || !composer.skipping) {
            // An index outside items throws here.
            val item = items[index]
            ItemStuk(item, { onComment(item) }, { onLike(item) }, { }, { }, { }, composer, 224264)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
