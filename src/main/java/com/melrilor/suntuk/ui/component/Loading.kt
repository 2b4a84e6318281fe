package com.melrilor.suntuk.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsLoading {
    /**
     * Button label content; the RowScope receiver matches the button content slot it fills.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(text = "Load More")
    }
}

/**
 * Footer for a paged list that shows a spinner while a page loads and a "Load More" button
 * otherwise. The button is never shown while loading, so repeated taps cannot start another load.
 */
@Composable
fun ItemLoading(
    isLoading: Boolean,
    onClick: () -> Unit,
) =
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        if (isLoading) CircularProgressIndicator(
            modifier = Modifier
                .padding(8.dp)
                .size(25.dp)
        )
        else Button(
            onClick = onClick,
            content = ComposableSingletonsLoading.lambda_1
        )
    }
