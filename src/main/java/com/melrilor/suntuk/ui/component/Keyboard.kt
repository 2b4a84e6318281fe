package com.melrilor.suntuk.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Send
import androidx.compose.runtime.Composable

object ComposableSingletonsKeyboard {
    /**
     * Label for a button's RowScope content slot, which is why it is typed as a RowScope receiver.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(text = "Send")
    }

    /**
     * Send icon tinted with MaterialTheme.colors.g(), a different theme color from the e() used
     * elsewhere in these components.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Send,
            contentDescription = "Send",
            tint = MaterialTheme.colors.g()
        )
    }
}
