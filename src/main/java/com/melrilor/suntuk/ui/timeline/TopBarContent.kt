/*
 * Builds the top bar's search button, passing the click callback and the caller's change bits
 * straight to IconButton.
 */
package com.melrilor.suntuk.ui.timeline

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer

internal class TopBarContent(
    private val onSearch: () -> Unit,
    private val value: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The icon content is a shared singleton lambda, and the trailing 14 is passed as the
        // default mask.
        IconButton(
            onSearch,
            null,
            false,
            null,
            `ComposableSingletons$TimelineScreenKt`.lambda_2,
            composer,
            // change bits of onSearch from the caller, content marked static
            value shr 15 and 14 or 24576,
            14
        )
    }
}
