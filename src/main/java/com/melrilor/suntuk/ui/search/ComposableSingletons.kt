package com.melrilor.suntuk.ui.search

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * The search screen's shared composable lambdas, held once and reused on every recomposition.
 */
object `ComposableSingletons$SearchScreenKt` {
    /** The top bar's back button icon. */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
    }
}
