// Stand-in for accompanist-insets (com.google.accompanist:accompanist-insets), which needs
// androidx.dynamicanimation that is not served. Built on Compose foundation's WindowInsets, which
// every ComposeView already tracks, so there is nothing left to provide.
package com.google.accompanist.insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Foundation animates the insets (the IME's included) by itself. */
@Composable
fun ProvideWindowInsets(windowInsetsAnimationsEnabled: Boolean = true, content: @Composable () -> Unit) {
    // windowInsetsAnimationsEnabled is ignored here, unlike accompanist.
    content()
}

/** Pads the start, end and bottom by the navigation bars or, where larger, the IME. */
fun Modifier.navigationBarsWithImePadding(): Modifier = composed {
    windowInsetsPadding(
        WindowInsets.navigationBars.union(WindowInsets.ime)
            .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
    )
}
