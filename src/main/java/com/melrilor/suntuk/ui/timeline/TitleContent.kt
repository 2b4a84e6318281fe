/*
 * Shows the current track title in the onPrimary colour while the player status is OnPlaying. Any
 * other status shows empty text.
 */
package com.melrilor.suntuk.ui.timeline

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melrilor.suntuk.PlayerStatus

@Composable
internal fun TitleContent(exoStatus: State<PlayerStatus>) {
    Text(
        text = exoStatus.value.let {
            (it as? PlayerStatus.OnPlaying)?.run { title }
                ?: ""
        },
        color = MaterialTheme.colors.onPrimary
    )
}
