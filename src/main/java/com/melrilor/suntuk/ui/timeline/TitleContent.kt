package com.melrilor.suntuk.ui.timeline

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.melrilor.suntuk.PlayerStatus
import g0.d0_2

internal class TitleContent(private val exoStatus: State<PlayerStatus>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(
            text = exoStatus.value.let {
                (it as? PlayerStatus.OnPlaying)?.run { title }
                    ?: ""
            },
            color = composer.consume(d0_2.a_5).e()
        )
    }
}
