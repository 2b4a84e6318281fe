/*
 * Draws the lazy-list section that holds a padded "General" heading and a "Blocks" about-item
 * whose click runs onBlocks. The click wrapper is kept in the composer's remembered slot inside a
 * replaceable group, so a new BlocksClickLambda is built only when onBlocks changes or nothing has
 * been stored yet; otherwise the stored wrapper is reused across recompositions.
 */
package com.melrilor.suntuk.ui.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

internal class BlocksItemLambda(
    val onBlocks: () -> Unit,
    val dirty: Int
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip recomposition when the inputs did not change
        if (((changed and 81) xor 16) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text(
                "General", Modifier.padding(16.dp), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                composer.consume(g0.h6_2.a_5).k.copy(color = composer.consume(g0.d0_2.a_5).i()),
                composer, 54, 0, 32764
            )
            // Remember the click handler as long as onBlocks stays the same
            composer.startReplaceableGroup(-3686930)
            val onBlocksChanged = composer.changed(onBlocks)
            var onClick = composer.rememberedValue()
            if (onBlocksChanged || onClick === Composer.Empty) {
                onClick = BlocksClickLambda(onBlocks)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            ItemAbout("Blocks", "Show list of the people you block and delete it", onClick as () -> Unit, composer, 54, 0)
        }
    }
}
