package com.melrilor.suntuk.ui.community.details

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.runtime.Composable

/**
 * Composable lambdas for the community details screen's top bar:
 * title, back navigation icon and settings icon.
 */
object ComposableSingletons {
    /**
     * Held in an object so the same lambda instance is reused on every recomposition of the top
     * bar.
     */
    internal val lambda1: @Composable () -> Unit = {
        Text("Community Details")
    }

    internal val lambda2: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowBack, "Navigation back")
    }

    /**
     * Empty content description leaves the settings icon without a spoken label for accessibility
     * services.
     */
    internal val lambda3: @Composable () -> Unit = {
        Icon(Icons.Rounded.Settings, "")
    }
}
